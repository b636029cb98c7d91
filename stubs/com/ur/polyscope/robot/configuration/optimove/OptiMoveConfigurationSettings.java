// Stand-in for the host's robot configuration: the default OptiMove speed and acceleration, as fractions.
package com.ur.polyscope.robot.configuration.optimove;

public class OptiMoveConfigurationSettings {
    private final double speedPercentageDefault;
    private final double accelerationPercentageDefault;

    public OptiMoveConfigurationSettings(double speedPercentageDefault, double accelerationPercentageDefault) {
        this.speedPercentageDefault = speedPercentageDefault;
        this.accelerationPercentageDefault = accelerationPercentageDefault;
    }

    public double getSpeedPercentageDefault() {
        return speedPercentageDefault;
    }

    public double getAccelerationPercentageDefault() {
        return accelerationPercentageDefault;
    }
}
