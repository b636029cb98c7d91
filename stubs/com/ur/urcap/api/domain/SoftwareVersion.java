// Stand-in for the URCap API: the PolyScope software version a URCap runs on.
package com.ur.urcap.api.domain;

public interface SoftwareVersion {
    int getMajorVersion();

    int getMinorVersion();

    int getBugfixVersion();

    int getBuildNumber();
}
