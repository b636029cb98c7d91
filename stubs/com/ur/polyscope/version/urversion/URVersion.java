// Stand-in for the host's version value: major.minor.patch, undefined when a part is negative.
package com.ur.polyscope.version.urversion;

public class URVersion {
    private final int major;
    private final int minor;
    private final int patch;

    public URVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public boolean isUndefined() {
        return major < 0 || minor < 0 || patch < 0;
    }

    public int getMajorVersion() {
        return major;
    }

    public int getMinorVersion() {
        return minor;
    }

    public int getPatchVersion() {
        return patch;
    }
}
