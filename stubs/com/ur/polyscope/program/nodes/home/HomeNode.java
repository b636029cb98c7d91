// Stand-in for the host's program model: the home node, which keeps both its speed/acceleration and its time across type switches.
package com.ur.polyscope.program.nodes.home;

import com.ur.polyscope.program.nodes.ProgramNode;

public class HomeNode implements ProgramNode {
    private HomeNodeType homeNodeType = HomeNodeType.SPEED_AND_ACCELERATION;
    private double speed = 60.0;
    private double acceleration = 80.0;
    private double motionTime = 2.0;

    public HomeNodeType getHomeNodeType() {
        return homeNodeType;
    }

    public void setHomeNodeType(HomeNodeType homeNodeType) {
        this.homeNodeType = homeNodeType;
    }

    /** deg/s */
    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    /** deg/s² */
    public double getAcceleration() {
        return acceleration;
    }

    public void setAcceleration(double acceleration) {
        this.acceleration = acceleration;
    }

    /** s */
    public double getMotionTime() {
        return motionTime;
    }

    public void setMotionTime(double motionTime) {
        this.motionTime = motionTime;
    }
}
