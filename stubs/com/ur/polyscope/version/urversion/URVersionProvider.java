// Stand-in for the host's version provider: reads the system properties polyscope.version.marketing and
// polyscope.version.baseline (major.minor.patch, default 5.17.0); an empty or malformed value is the undefined version.
package com.ur.polyscope.version.urversion;

import javax.inject.Singleton;

@Singleton
public class URVersionProvider {
    public URVersion getMarketingVersion() {
        return read("polyscope.version.marketing");
    }

    public URVersion getBaselineVersion() {
        return read("polyscope.version.baseline");
    }

    private static URVersion read(String property) {
        String[] parts = System.getProperty(property, "5.17.0").trim().split("\\.");
        try {
            return new URVersion(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (RuntimeException e) {
            return new URVersion(-1, -1, -1);
        }
    }
}
