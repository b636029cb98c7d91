package com.ur.polyscope.urcaps.internal.daemonservice;

import com.ur.urcap.api.contribution.DaemonService;

import java.io.IOException;
import java.net.URL;

import org.osgi.framework.Bundle;

public interface Daemon {

    /** Return the executable to be run. */
    public URL getExecutable();

    public String getBundleSymbolicName();

    public Bundle getBundle();

    public DaemonService getDaemonService();

    /** Return the working directory in which that executable can be run */
    public String getWorkingDir() throws IOException;

}
