/*
 * User-facing English messages for the URCaps subsystem: each method returns either a fixed
 * sentence or a String.format pattern filled with its arguments in the order they are passed.
 */
package com.ur.polyscope.urcaps;

/**
 * The texts the URCaps subsystem shows to the user.
 */
public class TextResource {
    /**
     * The bundle name is inserted exactly as given, and a null name prints as the text null under
     * String.format.
     */
    public String CannotInstallURCap(String bundleName) {
        return String.format("Cannot install URCap %s", bundleName);
    }

    /**
     * The placeholders fill in argument order: the flag name in quotes, then the two accepted
     * values. For example ("F", "true", "false") names F and offers 'true' or 'false'.
     */
    public String URCapInvalidCompatibilityFlag(String flagName, String trueValue, String falseValue) {
        return String.format("This URCap has an invalid value specified for the required compatibility flag '%s'. Valid values are '%s' or '%s'.", flagName, trueValue, falseValue);
    }

    public String URCapInvalidCompatibilityFlags(String flagName1, String flagName2, String trueValue, String falseValue) {
        return String.format("This URCap has an invalid value specified for the required compatibility flags '%s' and '%s'. Valid values are '%s' or '%s'.", flagName1, flagName2, trueValue, falseValue);
    }

    public String URCapRequiredCompatibilityFlag(String flagName) {
        return String.format("The required compatibility flag '%s' is missing.", flagName);
    }

    /**
     * Two-flag counterpart of the single missing-flag message; both names are quoted in the order
     * they are passed.
     */
    public String URCapRequiredCompatibilityFlags(String flagName1, String flagName2) {
        return String.format("The required compatibility flags '%s' and '%s' are missing.", flagName1, flagName2);
    }

    public String URCapNeedsAPIPackage() {
        return "This URCap requires a newer URCap API version.";
    }

    public String TryToUpdate() {
        return "Try to update to the newest PolyScope version.";
    }

    public String URCapNotCompatible() {
        return "This URCap is not compatible with this robot series.";
    }

    /**
     * Repeats the generic incompatibility sentence and adds which robot series is needed; the
     * e-Series variant below is built the same way.
     */
    public String URCapRequiresCB3() {
        return "This URCap is not compatible with this robot series. It requires a CB3 robot.";
    }

    public String URCapRequiresESeries() {
        return "This URCap is not compatible with this robot series. It requires an e-Series robot.";
    }

    public String URCapUsingInternalPackages() {
        return "URCap is using internal PolyScope packages, which is not allowed.";
    }

    public String urcapErrorheader() {
        return "A URCap has caused an error.";
    }

    public String urcapErrorcontact() {
        return "Please contact the URCap developer.";
    }
}
