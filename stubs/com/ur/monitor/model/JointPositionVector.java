// Stand-in for the robot monitor's model: the six joint angles of the robot, in radians.
package com.ur.monitor.model;

public class JointPositionVector {
    private final double[] joints;

    public JointPositionVector(double[] joints) {
        this.joints = joints.clone();
    }

    public double[] getJoints() {
        return joints.clone();
    }
}
