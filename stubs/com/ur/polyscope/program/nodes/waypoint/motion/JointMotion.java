// Stand-in for the host's waypoint motions: a joint speed (rad/s) and acceleration (rad/s2).
package com.ur.polyscope.program.nodes.waypoint.motion;

public class JointMotion extends Motion {
    private final double jointSpeed;
    private final double jointAcceleration;

    public JointMotion(double jointSpeed, double jointAcceleration) {
        this.jointSpeed = jointSpeed;
        this.jointAcceleration = jointAcceleration;
    }

    public double getJointSpeed() {
        return jointSpeed;
    }

    public double getJointAcceleration() {
        return jointAcceleration;
    }
}
