// Stand-in for the host's value objects: the robot's joint angles in radians (base to wrist 3); none when undefined.
package com.ur.polyscope.valueobjects.value;

import java.util.Arrays;

public final class JointConfiguration {
    private final double[] joints;

    public JointConfiguration(double... joints) {
        this.joints = joints.clone();
    }

    public boolean isDefined() {
        return joints.length == 6;
    }

    public double[] asArray() {
        return joints.clone();
    }

    public double getBase() {
        return joints[0];
    }

    public double getShoulder() {
        return joints[1];
    }

    public double getElbow() {
        return joints[2];
    }

    public double getWrist1() {
        return joints[3];
    }

    public double getWrist2() {
        return joints[4];
    }

    public double getWrist3() {
        return joints[5];
    }

    @Override
    public String toString() {
        return "q" + Arrays.toString(joints);
    }
}
