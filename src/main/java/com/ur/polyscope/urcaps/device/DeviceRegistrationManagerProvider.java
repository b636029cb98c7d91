/*
 * Supplies a DeviceRegistrationManager for the given service class.
 */
package com.ur.polyscope.urcaps.device;

import com.ur.urcap.api.domain.device.DeviceRegistrationManager;

public interface DeviceRegistrationManagerProvider {
    DeviceRegistrationManager get(Class<?> serviceClass);
}
