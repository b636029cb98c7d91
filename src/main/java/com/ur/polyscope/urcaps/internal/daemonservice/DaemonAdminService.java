package com.ur.polyscope.urcaps.internal.daemonservice;

import java.io.IOException;

/**
 * This provides low-level access to creating/extracting the executable and performing startup.
 */
public interface DaemonAdminService extends DaemonRunService {

    /**
     * Removes all startup scripts for the bundles that has disappeared from the service directory
     */
    public void unregisterBrokenSymLinkDaemons();

    /**
     * Prepares the given daemon so that it can be run.
     */
    public void prepareDaemon(Daemon daemon) throws IOException;

}
