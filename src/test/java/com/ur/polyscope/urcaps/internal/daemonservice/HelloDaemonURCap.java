/*
 * Activator and DaemonService of the test URCap jar. The host calls init with the contribution,
 * which is kept in a public static, has the daemon/ tree installed as resources, and is started.
 * getExecutable points at the script inside that tree.
 */
package com.ur.polyscope.urcaps.internal.daemonservice;

import com.ur.urcap.api.contribution.DaemonContribution;
import com.ur.urcap.api.contribution.DaemonService;

import java.net.MalformedURLException;
import java.net.URL;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/** The activator of the test's URCap jar: registers its daemon, which it extracts and starts when the host hands it over. */
public class HelloDaemonURCap implements BundleActivator, DaemonService {
    /**
     * Public and static so the test can read it by reflection through the bundle's class loader.
     */
    public static DaemonContribution contribution;

    @Override
    public void start(BundleContext context) {
        context.registerService(DaemonService.class, this, null);
    }

    @Override
    public void stop(BundleContext context) {
    }

    @Override
    public void init(DaemonContribution daemonContribution) {
        contribution = daemonContribution;
        try {
            daemonContribution.installResource(new URL("file:daemon/"));
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
        daemonContribution.start();
    }

    @Override
    public URL getExecutable() {
        try {
            return new URL("file:daemon/hello.sh");
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }
}
