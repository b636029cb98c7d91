// Stand-in for the host's platform API: the platform type comes from the system property polyscope.platform.
package com.ur.polyscope.platform.api;

public class PlatformEnvironment {
    public static SoftwarePlatformType getSoftwarePlatFormType() {
        return SoftwarePlatformType.valueOf(System.getProperty("polyscope.platform", SoftwarePlatformType.SW3.name()));
    }
}
