package com.ur.polyscope.urcaps;

import com.google.inject.Injector;
import com.ur.polyscope.launcher.Launcher;

import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;

/**
 * One framework for the test run, started as the host starts it; each test's services come from the launcher's injector.
 */
public final class TestHost {
    private static Framework framework;

    private TestHost() {
    }

    /**
     * Synchronized so that concurrent first calls start only one framework; once started it is
     * kept for the rest of the run and never stopped here.
     */
    public static synchronized BundleContext context() throws Exception {
        if (framework == null) {
            framework = Launcher.startFramework();
        }
        return framework.getBundleContext();
    }

    public static Injector injector() throws Exception {
        return Launcher.buildInjector(context());
    }
}
