/*
 * Registers two ServicesBinder implementations as OSGi services when the bundle starts, one for
 * the general URCap bindings and one for flight reporting. Only on the SW5 software platform does
 * it then set the system property polyscope.generation to g5. The stop method does no work of its
 * own.
 */
package com.ur.polyscope.urcaps.internal;

import com.ur.injection.ServicesBinder;
import com.ur.polyscope.platform.api.PlatformEnvironment;
import com.ur.polyscope.platform.api.SoftwarePlatformType;
import com.ur.polyscope.urcaps.internal.flightreport.FlightRecorderServiceBinder;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {

    @Override
    public void start(BundleContext context) {
        context.registerService(ServicesBinder.class.getName(), new ServiceBinderImpl(), null);
        context.registerService(ServicesBinder.class.getName(), new FlightRecorderServiceBinder(), null);

        setupLegacySystemPropertyForURCaps();
    }

    @Override
    public void stop(BundleContext context) throws Exception {
    }

    // allow old URCaps to continue to work even with the introduction of Polyscope5
    private void setupLegacySystemPropertyForURCaps() {
        if (PlatformEnvironment.getSoftwarePlatFormType() == SoftwarePlatformType.SW5) {
            System.setProperty("polyscope.generation", "g5");
        }
    }
}
