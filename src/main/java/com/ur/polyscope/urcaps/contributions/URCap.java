/*
 * A URCap contribution, described by the manifest attributes in its URCapInformation.
 */
package com.ur.polyscope.urcaps.contributions;

public interface URCap {
    URCapInformation getURCapInformation();
}
