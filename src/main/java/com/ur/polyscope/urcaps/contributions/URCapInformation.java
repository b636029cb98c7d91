/*
 * Read-only view over the manifest attributes of a bundle, queried by header name.
 */
package com.ur.polyscope.urcaps.contributions;

import java.util.Dictionary;

/**
 * The manifest attributes of a URCap bundle.
 */
public class URCapInformation {
    private final Dictionary<String, String> bundleAttributes;

    public URCapInformation(Dictionary<String, String> bundleAttributes) {
        this.bundleAttributes = bundleAttributes;
    }

    /**
     * Looks the name up in the dictionary the object was built with; under Dictionary's contract
     * an absent header gives null.
     */
    public String getBundleAttribute(String name) {
        return bundleAttributes.get(name);
    }

    /**
     * One-line summary built from four headers, where any missing header shows as the text null.
     * For example: "Demo, version 1.0.0, symbolic name null, vendor null".
     */
    public String reportToString() {
        return getBundleAttribute("Bundle-Name") + ", version " + getBundleAttribute("Bundle-Version")
                + ", symbolic name " + getBundleAttribute("Bundle-SymbolicName")
                + ", vendor " + getBundleAttribute("Bundle-Vendor");
    }
}
