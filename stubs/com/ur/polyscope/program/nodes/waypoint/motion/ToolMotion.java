// Stand-in for the host's waypoint motions: a tool speed (m/s) and acceleration (m/s2).
package com.ur.polyscope.program.nodes.waypoint.motion;

public class ToolMotion extends Motion {
    private final double toolSpeed;
    private final double toolAcceleration;

    public ToolMotion(double toolSpeed, double toolAcceleration) {
        this.toolSpeed = toolSpeed;
        this.toolAcceleration = toolAcceleration;
    }

    public double getToolSpeed() {
        return toolSpeed;
    }

    public double getToolAcceleration() {
        return toolAcceleration;
    }
}
