/*
 * Pairs a DeviceRegistrationManager type with the provider that supplies its instances.
 */
package com.ur.polyscope.urcaps.device;

import com.ur.urcap.api.domain.device.DeviceRegistrationManager;

public interface DeviceManagerExtension {
    Class<? extends DeviceRegistrationManager> getManagerClass();

    DeviceRegistrationManagerProvider getManagerProvider();
}
