/*
 * Keeps one DeviceManager per registering class in a map, so get returns what addAs last stored
 * under that class.
 */
package com.ur.polyscope.urcaps.internal.device;

import com.ur.polyscope.urcaps.device.DeviceManagerProvider;
import com.ur.urcap.api.domain.device.DeviceManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

/**
 * Implementation of the base DeviceManagerProvider. This is the base provider for mapping against a DeviceManager.
 */
@Singleton
public class DeviceManagerProviderImpl implements DeviceManagerProvider {

	private Map<Class, DeviceManager> deviceManagerMap = new HashMap<>();

	/**
	 * A second call with the same class replaces the earlier manager.
	 */
	@Override
	public <T extends DeviceManager> void addAs(T deviceManager, Class<T> deviceManagerClass) {
		this.deviceManagerMap.put(deviceManagerClass, deviceManager);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends DeviceManager> T get(Class<T> deviceManagerClass) {
		// Returns null when nothing was added under this class. The cast matches what addAs
		// stores, because addAs ties the key class to the manager's type.
		return (T) this.deviceManagerMap.get(deviceManagerClass);
	}
}
