/*
 * Checks that the injected SoftwareVersion takes its major, minor and bugfix numbers from the
 * marketing version property and its build number from the baseline property.
 */
package com.ur.polyscope.urcaps.impl.softwareversion;

import com.ur.polyscope.urcaps.TestHost;
import com.ur.urcap.api.domain.SoftwareVersion;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

class URCapAPISoftwareVersionTest {
    /**
     * System properties last for the whole JVM, so both are cleared after each test.
     */
    @AfterEach
    void clearProperties() {
        System.clearProperty("polyscope.version.marketing");
        System.clearProperty("polyscope.version.baseline");
    }

    @Test
    void theVersionComesFromTheMarketingVersionAndTheBuildNumberFromTheBaseline() throws Exception {
        // The version is obtained before the properties are set, so its values must be read on
        // each call, not at creation.
        SoftwareVersion version = TestHost.injector().getInstance(SoftwareVersion.class);
        System.setProperty("polyscope.version.marketing", "5.11.2");
        System.setProperty("polyscope.version.baseline", "5.11.0");

        // Baseline 5.11.0 is expected to give build number 5110.
        assertArrayEquals(new int[] {5, 11, 2, 5110}, parts(version));
        System.setProperty("polyscope.version.marketing", "");
        // With the marketing property empty, the test expects 6.0.0, and the build number still
        // follows the baseline.
        assertArrayEquals(new int[] {6, 0, 0, 5110}, parts(version));
    }

    private static int[] parts(SoftwareVersion version) {
        return new int[] {version.getMajorVersion(), version.getMinorVersion(), version.getBugfixVersion(), version.getBuildNumber()};
    }
}
