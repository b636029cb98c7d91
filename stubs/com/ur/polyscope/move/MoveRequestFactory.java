// Stand-in for the host's move requests: builds them from their targets.
package com.ur.polyscope.move;

import com.ur.polyscope.valueobjects.Speed;
import com.ur.polyscope.valueobjects.value.JointConfiguration;
import com.ur.polyscope.valueobjects.value.ToolPosition;

public class MoveRequestFactory {
    public MoveRequest createMoveRequest(JointConfiguration jointConfiguration, AutoMoveCallback callback) {
        return new MoveRequest(null, jointConfiguration, null, callback);
    }

    public MoveRequest createMoveRequest(ToolPosition toolPosition, AutoMoveCallback callback) {
        return new MoveRequest(toolPosition, null, null, callback);
    }

    public MoveRequest createMoveRequest(ToolPosition toolPosition, AutoMoveCallback callback, Speed speed) {
        return new MoveRequest(toolPosition, null, speed, callback);
    }

    public MoveRequest createMoveRequest(ToolPosition toolPosition, JointConfiguration jointConfiguration, AutoMoveCallback callback) {
        return new MoveRequest(toolPosition, jointConfiguration, null, callback);
    }
}
