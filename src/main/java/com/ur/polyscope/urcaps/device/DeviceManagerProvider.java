/*
 * Registry of device managers, each stored and fetched by the class it was added as.
 */
package com.ur.polyscope.urcaps.device;

import com.ur.urcap.api.domain.device.DeviceManager;

public interface DeviceManagerProvider {
    <T extends DeviceManager> void addAs(T deviceManager, Class<T> deviceManagerClass);

    <T extends DeviceManager> T get(Class<T> deviceManagerClass);
}
