/*
 * Answers whether a registration matches any bundle installed in the OSGi framework, fetching the
 * bundle array once through the adapter and reusing it for every later check.
 */
package com.ur.polyscope.urcaps.internal.daemonservice;

import com.ur.polyscope.core.api.osgi.FrameworkAdapter;

import org.osgi.framework.Bundle;

public class BundleResolver {
    private FrameworkAdapter frameworkAdapter;
    private Bundle[] bundles;

    public BundleResolver(FrameworkAdapter frameworkAdapter) {
        this.frameworkAdapter = frameworkAdapter;
    }

    /**
     * A linear scan that returns true on the first bundle the registration reports as the same.
     */
    public boolean exists(Registration registration) {
        for (Bundle bundle : getBundles()) {
            if (registration.isSameAs(bundle)) {
                return true;
            }
        }
        return false;
    }

    protected Bundle[] getBundles() {
        // The array is cached on first use, so this instance does not see bundles installed or
        // removed afterwards.
        if (bundles == null) {
            bundles = frameworkAdapter.getBundle(BundleResolver.class).getBundleContext().getBundles();
        }
        return bundles;
    }
}
