/*
 * Discovers installed Daemons and stops a bundle's Daemons when that bundle stops, while
 * contributing no URCaps. setFrameworkAdapter must run before getURCaps, because it stores the
 * adapter and builds the DaemonServiceManager used by getURCaps and by the bundle listener.
 * getURCaps registers the listener, then removes uninstalled Daemons before discovering installed
 * ones.
 */
package com.ur.polyscope.urcaps.internal.daemonservice;

import com.ur.polyscope.core.api.osgi.FrameworkAdapter;
import com.ur.polyscope.urcaps.contributions.URCap;
import com.ur.polyscope.urcaps.contributions.URCapProvider;

import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

import org.osgi.framework.BundleEvent;
import org.osgi.framework.BundleListener;

/**
 * <p>Implements a {@link URCapProvider} that discovers installed Daemons and stops them when their bundle stops.
 * It contributes no URCaps itself.</p>
 */
public class DaemonProvider implements URCapProvider {

    private DaemonServiceManager daemonServiceManager;

    private DaemonAdminService daemonAdminService;
    private FrameworkAdapter frameworkAdapter;

    public DaemonProvider(DaemonAdminService daemonAdminService) {
        this.daemonAdminService = daemonAdminService;
    }

    @Inject
    public void setFrameworkAdapter(FrameworkAdapter frameworkAdapter) {
        this.frameworkAdapter = frameworkAdapter;
        // Built here rather than in the constructor because the manager needs the injected
        // adapter.
        daemonServiceManager = new DaemonServiceManager(daemonAdminService, frameworkAdapter);
    }

    @Override
    public Collection<URCap> getURCaps() {

        // Registered through this class's own bundle context, but an OSGi bundle listener receives
        // events for every bundle, not only this one.
        frameworkAdapter.getBundle(getClass()).getBundleContext().addBundleListener(new StopDaemonWhenBundleStoppedListener());
        daemonServiceManager.removeUninstalledDaemons();
        daemonServiceManager.discoverInstalledDaemons();

        return Collections.emptyList();
    }

    private class StopDaemonWhenBundleStoppedListener implements BundleListener {
        @Override
        public void bundleChanged(BundleEvent bundleEvent) {
            // Only STOPPED events act here; all other bundle events are ignored.
            if (bundleEvent.getType() == BundleEvent.STOPPED) {
                daemonServiceManager.stopAllDaemonsForBundle(bundleEvent.getBundle());
            }
        }
    }
}
