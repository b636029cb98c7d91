// Stand-in for the host's platform API: the PolyScope generation running.
package com.ur.polyscope.platform.api;

public enum SoftwarePlatformType {
    SW3, SW5
}
