// Stand-in for the host's OSGi adapter: finds the bundle of a class.
package com.ur.polyscope.core.api.osgi;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;

public class FrameworkAdapter {
    private final BundleContext context;

    public FrameworkAdapter(BundleContext context) {
        this.context = context;
    }

    /** The bundle that loaded the class; for a class on the class path, the framework's own bundle. */
    public Bundle getBundle(Class<?> clazz) {
        Bundle bundle = FrameworkUtil.getBundle(clazz);
        return bundle != null ? bundle : context.getBundle();
    }
}
