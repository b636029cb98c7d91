// Stand-in for the host's program model: a node that knows the robot's actual joint positions at its position.
package com.ur.polyscope.program.nodes.move;

import com.ur.monitor.model.JointPositionVector;

public interface Positional {
    JointPositionVector getActualJointPositionVector();
}
