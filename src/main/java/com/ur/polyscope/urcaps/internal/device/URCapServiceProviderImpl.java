/*
 * Registers program node services together with their URCap info in two maps. Both maps use the
 * same key, the class that URCapClassResolver.getURCapClass returns for the service. The getters
 * look entries up by that class.
 */
package com.ur.polyscope.urcaps.internal.device;

import com.ur.polyscope.urcaps.device.URCapServiceProvider;
import com.ur.polyscope.urcaps.nodeservices.URCapClassResolver;
import com.ur.urcap.api.contribution.URCapProgramNodeService;
import com.ur.urcap.api.domain.URCapInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class URCapServiceProviderImpl implements URCapServiceProvider {
	
	// Key: URCap Node Service class.
	private Map<Class<?>, URCapProgramNodeService> services = new HashMap<>();
	
	// Key: URCap Node Service class, URCap component Info.
	private Map<Class<?>, URCapInfo> infos = new HashMap<>();
	
	/**
	 * A later service that resolves to the same class replaces both the earlier service and its
	 * info.
	 */
	public void addProgramNodeService(URCapProgramNodeService service, URCapInfo info) {
		Class serviceClass = URCapClassResolver.getURCapClass(service);
		
		services.put(serviceClass, service);
		infos.put(serviceClass, info);
	}

	@Override
	public List<URCapProgramNodeService> getProgramServices() {
		// Returns a read-only snapshot copy, in HashMap order, that later registrations do not
		// change.
		return Collections.unmodifiableList(new ArrayList<>(this.services.values()));
	}

	@Override
	public URCapInfo getURCapInfo(Class<?> serviceClass) {
		// Both lookups return null for a class that was never registered.
		return this.infos.get(serviceClass);
	}

    @Override
    public URCapProgramNodeService getProgramNodeService(final Class<?> serviceClass) {
        return this.services.get(serviceClass);
    }
}
