// Stand-in for the host's robot configuration: the installation's OptiMove settings, if the robot has them.
package com.ur.polyscope.robot.configuration.optimove;

import java.util.Optional;

import javax.inject.Singleton;

@Singleton
public class OptiMoveConfigurationProvider {
    private final OptiMoveConfigurationSettings settings = new OptiMoveConfigurationSettings(0.5, 0.25);

    public Optional<OptiMoveConfigurationSettings> getOptiMoveConfigurationSettings() {
        return Optional.ofNullable(settings);
    }
}
