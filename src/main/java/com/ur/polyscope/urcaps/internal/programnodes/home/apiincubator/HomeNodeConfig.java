package com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator;

import org.osgi.annotation.versioning.ProviderType;

/**
 * This interface is incubating in the URCap API. It is a part of an open API, but may be changed or removed in
 * future versions. Applications using this API should be aware of this and should expect to revisit and adjust
 * their use of the interface in the event that it changes.
 */
@ProviderType
public interface HomeNodeConfig {

    /**
     * @return The {@link ConfigType} of the {@link HomeNodeConfig}
     */
    ConfigType getConfigType();

    /**
     * Enum of possible {@link HomeNodeConfig}s supported by the {@link HomeNode}
     */
    enum ConfigType {
        /**
         * {@link HomeSpeedAndAccelerationNodeConfig}
         */
        SPEED_AND_ACCELERATION,
        /**
         * {@link HomeTimeNodeConfig}
         */
        TIME,
    }
}
