/*
 * Covers three registries from the TestHost injector. DeviceManagerProvider hands a manager back
 * by the class it was added as. URCapDeviceRegistrationManagerProvider builds registration
 * managers through registered extensions and passes along the requested service class.
 * URCapServiceProvider keeps program node services keyed by their own class, together with their
 * URCapInfo. The nested gripper types give each registry types that only this class uses.
 */
package com.ur.polyscope.urcaps.internal.device;

import com.google.inject.Injector;
import com.ur.polyscope.urcaps.TestHost;
import com.ur.polyscope.urcaps.device.DeviceManagerExtension;
import com.ur.polyscope.urcaps.device.DeviceManagerProvider;
import com.ur.polyscope.urcaps.device.DeviceRegistrationManagerProvider;
import com.ur.polyscope.urcaps.device.URCapDeviceRegistrationManagerProvider;
import com.ur.polyscope.urcaps.device.URCapServiceProvider;
import com.ur.urcap.api.contribution.URCapProgramNodeService;
import com.ur.urcap.api.domain.URCapInfo;
import com.ur.urcap.api.domain.device.DeviceManager;
import com.ur.urcap.api.domain.device.DeviceRegistrationManager;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class DeviceProvidersTest {
    interface GripperManager extends DeviceManager {
    }

    static class GripperRegistration implements DeviceRegistrationManager {
        /**
         * Kept so the test can see which service class the provider passed in.
         */
        final Class<?> serviceClass;

        GripperRegistration(Class<?> serviceClass) {
            this.serviceClass = serviceClass;
        }
    }

    static class GripperNodeService implements URCapProgramNodeService {
    }

    @Test
    void deviceManagersAreGivenBackByClass() throws Exception {
        Injector injector = TestHost.injector();
        DeviceManagerProvider managers = injector.getInstance(DeviceManagerProvider.class);
        GripperManager gripper = new GripperManager() {
        };
        // Nothing is registered under the new interface yet, so get is expected to return null
        // rather than throw.
        assertNull(managers.get(GripperManager.class));
        managers.addAs(gripper, GripperManager.class);
        assertSame(gripper, managers.get(GripperManager.class));

        URCapDeviceRegistrationManagerProvider registrations = injector.getInstance(URCapDeviceRegistrationManagerProvider.class);
        registrations.registerExtension(new DeviceManagerExtension() {
            @Override
            public Class<? extends DeviceRegistrationManager> getManagerClass() {
                return GripperRegistration.class;
            }

            @Override
            public DeviceRegistrationManagerProvider getManagerProvider() {
                // The provider is the constructor, so a request for String.class must build a
                // registration whose serviceClass is String.class.
                return GripperRegistration::new;
            }
        });
        assertSame(String.class, registrations.get(GripperRegistration.class, String.class).serviceClass);
    }

    @Test
    void programNodeServicesAreKeptUnderTheURCapsClass() throws Exception {
        URCapServiceProvider provider = TestHost.injector().getInstance(URCapServiceProvider.class);
        URCapProgramNodeService service = new GripperNodeService();
        URCapInfo info = new URCapInfo() {
        };
        ((URCapServiceProviderImpl) provider).addProgramNodeService(service, info);

        // The service was added without naming a class, so finding it by GripperNodeService.class
        // shows it is keyed by its runtime class. getProgramServices must then list only this
        // service.
        assertSame(service, provider.getProgramNodeService(GripperNodeService.class));
        assertSame(info, provider.getURCapInfo(GripperNodeService.class));
        assertEquals(Collections.singletonList(service), provider.getProgramServices());
    }
}
