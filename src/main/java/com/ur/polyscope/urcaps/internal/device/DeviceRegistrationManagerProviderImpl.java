/*
 * Routes requests for device registration managers to the provider that an extension registered
 * for that manager class. Extensions register a pair of manager class and provider, which is
 * stored in a map. Then get looks up the provider by the requested class, asks it for a manager
 * for the given service class, and casts the result to the requested type.
 */
package com.ur.polyscope.urcaps.internal.device;

import com.ur.polyscope.urcaps.device.DeviceManagerExtension;
import com.ur.polyscope.urcaps.device.DeviceRegistrationManagerProvider;
import com.ur.polyscope.urcaps.device.URCapDeviceRegistrationManagerProvider;
import com.ur.urcap.api.domain.device.DeviceRegistrationManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeviceRegistrationManagerProviderImpl implements URCapDeviceRegistrationManagerProvider {

    /**
     * Keyed by the exact class an extension reports; registering a second extension with the same
     * class replaces the earlier provider.
     */
    private Map<Class<? extends DeviceRegistrationManager>, DeviceRegistrationManagerProvider> deviceRegistrationManagerMap;

    @Inject
    public DeviceRegistrationManagerProviderImpl() {
        this.deviceRegistrationManagerMap = new HashMap<>();
    }

    @Override
    public void registerExtension(DeviceManagerExtension extension) {
        final Class<? extends DeviceRegistrationManager> managerClass = extension.getManagerClass();
        final DeviceRegistrationManagerProvider provider = extension.getManagerProvider();
        this.deviceRegistrationManagerMap.put(managerClass, provider);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends DeviceRegistrationManager> T get(Class<T> deviceRegistrationManagerClass, Class<?> serviceClass) {
        final DeviceRegistrationManagerProvider provider = deviceRegistrationManagerMap.get(deviceRegistrationManagerClass);
        // If no extension was registered for this class, the lookup yields null and this call
        // throws NullPointerException. The unchecked cast relies on each provider returning an
        // instance of the class it was registered under.
        return (T) provider.get(serviceClass);
    }
}
