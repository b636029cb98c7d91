// Stand-in for the host's value objects: a waypoint position, a tool pose with its joint angles; undefined when empty.
package com.ur.polyscope.valueobjects.value;

public final class Position {
    private final ToolPosition toolPosition;
    private final JointConfiguration jointConfiguration;

    public Position() {
        this(null, new JointConfiguration());
    }

    public Position(ToolPosition toolPosition, JointConfiguration jointConfiguration) {
        this.toolPosition = toolPosition;
        this.jointConfiguration = jointConfiguration;
    }

    public ToolPosition getToolPosition() {
        return toolPosition;
    }

    public JointConfiguration getJointConfiguration() {
        return jointConfiguration;
    }
}
