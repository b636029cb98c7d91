// Stand-in for the host's move requests: a target (tool pose and/or joint angles, SI units), an optional speed and the callback.
package com.ur.polyscope.move;

import com.ur.polyscope.valueobjects.Speed;
import com.ur.polyscope.valueobjects.value.JointConfiguration;
import com.ur.polyscope.valueobjects.value.ToolPosition;

public final class MoveRequest {
    private final ToolPosition toolPosition;
    private final JointConfiguration jointConfiguration;
    private final Speed speed;
    private final AutoMoveCallback callback;

    MoveRequest(ToolPosition toolPosition, JointConfiguration jointConfiguration, Speed speed, AutoMoveCallback callback) {
        this.toolPosition = toolPosition;
        this.jointConfiguration = jointConfiguration;
        this.speed = speed;
        this.callback = callback;
    }

    /** The target tool pose, or null for a joint move. */
    public ToolPosition getToolPosition() {
        return toolPosition;
    }

    /** The target joint angles (the solution near them for a pose), or null. */
    public JointConfiguration getJointConfiguration() {
        return jointConfiguration;
    }

    /** The speed override, or null. */
    public Speed getSpeed() {
        return speed;
    }

    public AutoMoveCallback getCallback() {
        return callback;
    }
}
