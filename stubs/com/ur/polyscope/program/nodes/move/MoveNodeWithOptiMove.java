// Stand-in for the host's program model: a Move node that can run as OptiMove, with percentages of the robot's limits.
package com.ur.polyscope.program.nodes.move;

import com.ur.polyscope.valueobjects.Percentage;

public interface MoveNodeWithOptiMove {
    /** The acceleration fraction that goes with a speed fraction in (0, 1]: its square. */
    static double getScaledAcceleration(double speed) {
        return speed * speed;
    }

    void setOptiMoveSpeed(Percentage speed);

    void setOptiMoveAcceleration(Percentage acceleration);
}
