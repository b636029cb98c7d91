/*
 * Starts a new framework through the launcher for each check and verifies two things: that exactly
 * two ServicesBinder services are registered, and that polyscope.generation is set to g5 only when
 * polyscope.platform is SW5.
 */
package com.ur.polyscope.urcaps.internal;

import com.ur.injection.ServicesBinder;
import com.ur.polyscope.launcher.Launcher;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.osgi.framework.launch.Framework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class ActivatorTest {
    /**
     * The activator writes polyscope.generation into JVM-wide properties, so both properties are
     * cleared to leave later tests unaffected.
     */
    @AfterEach
    void clearProperties() {
        System.clearProperty("polyscope.platform");
        System.clearProperty("polyscope.generation");
    }

    @Test
    void startRegistersBothBindersAndSetsTheLegacyPropertyOnlyOnSW5() throws Exception {
        assertEquals(null, startAndCountBinders(null));

        // Set before the framework starts, because the property is read during activator start.
        System.setProperty("polyscope.platform", "SW5");
        assertEquals("g5", startAndCountBinders("SW5"));
    }

    private String startAndCountBinders(String platform) throws Exception {
        // Uses its own framework rather than TestHost's shared one, so each start runs the
        // activator again; the framework is stopped in finally, with a wait of up to ten seconds.
        Framework framework = Launcher.startFramework();
        try {
            assertEquals(2, framework.getBundleContext().getServiceReferences(ServicesBinder.class.getName(), null).length);
            // The platform argument only selects this extra check; the caller must already have
            // set the property itself.
            if (platform == null) {
                assertNull(System.getProperty("polyscope.generation"));
            }
            return System.getProperty("polyscope.generation");
        } finally {
            framework.stop();
            framework.waitForStop(10000);
        }
    }
}
