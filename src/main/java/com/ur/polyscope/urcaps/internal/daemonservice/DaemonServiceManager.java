/*
 * Builds a DaemonImpl for every registered DaemonService, lets that service initialise it,
 * prepares it through the admin service, and keeps the prepared ones so their bundle's daemons can
 * be stopped later. One DaemonAdminService acts both as the admin and as each daemon's run
 * service. One extraction registration, stored in this manager's own bundle data area, is shared
 * by all daemons.
 */
package com.ur.polyscope.urcaps.internal.daemonservice;

import com.ur.polyscope.core.api.osgi.FrameworkAdapter;
import com.ur.urcap.api.contribution.DaemonService;
import com.ur.util.logging.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;

public class DaemonServiceManager {

    private final BundleContext bundleContext;
    private final DaemonAdminService daemonAdminService;
    private final List<DaemonImpl> daemons;
    private final DaemonExtractionRegistration extractionRegistration;

    public DaemonServiceManager(DaemonAdminService daemonAdminService, FrameworkAdapter frameworkAdapter) {
        this.bundleContext = frameworkAdapter.getBundle(DaemonServiceManager.class).getBundleContext();
        this.daemonAdminService = daemonAdminService;
        this.daemons = new ArrayList<DaemonImpl>();
        // The registration file lives in this manager's bundle data area, not in a daemon's
        // bundle.
        this.extractionRegistration = new DaemonExtractionRegistration(frameworkAdapter.getBundle(DaemonServiceManager.class).getDataFile("daemonExtractionRegistration.json"),
                new BundleResolver(frameworkAdapter));
    }

    public void removeUninstalledDaemons() {
        daemonAdminService.unregisterBrokenSymLinkDaemons();
    }

    public void discoverInstalledDaemons() {
        try {

            Collection<ServiceReference<DaemonService>> daemonReferences = bundleContext.getServiceReferences(DaemonService.class, null);
            for (ServiceReference<DaemonService> daemonServiceReference : daemonReferences) {

                DaemonService daemonService = bundleContext.getService(daemonServiceReference);
                Bundle daemonBundle = daemonServiceReference.getBundle();

                DaemonImpl daemon = new DaemonImpl(daemonBundle, daemonService, daemonAdminService, extractionRegistration);
                // init runs before preparation, so a service is initialised even if prepareDaemon
                // then fails. Such a daemon is logged and left out of the list, so
                // stopAllDaemonsForBundle never reaches it.
                daemonService.init(daemon);
                try {
                    daemonAdminService.prepareDaemon(daemon);
                    daemons.add(daemon);
                } catch (IOException ioe) {
                    Log.error("Problem with installation of bundle",ioe);
                }
            }

        } catch (InvalidSyntaxException e) {
            Log.error("Problem with installation of bundle",e);
	}

    }

    public void stopAllDaemonsForBundle(Bundle bundle) {
        for (DaemonImpl daemon : daemons) {
            if (daemon.getBundle().equals(bundle)) {
                // Bundles are matched with equals, and only daemons added by
                // discoverInstalledDaemons are stopped.
                daemon.stop();
            }
        }
    }

}
