// Stand-in for the host's waypoint motions: OptiMove speed and acceleration percentages.
package com.ur.polyscope.program.nodes.waypoint.motion;

import com.ur.polyscope.valueobjects.Percentage;

public class OptiMoveMotion extends Motion {
    private final Percentage speedPercentage;
    private final Percentage accelerationPercentage;

    public OptiMoveMotion(Percentage speedPercentage, Percentage accelerationPercentage) {
        this.speedPercentage = speedPercentage;
        this.accelerationPercentage = accelerationPercentage;
    }

    public Percentage getSpeedPercentage() {
        return speedPercentage;
    }

    public Percentage getAccelerationPercentage() {
        return accelerationPercentage;
    }
}
