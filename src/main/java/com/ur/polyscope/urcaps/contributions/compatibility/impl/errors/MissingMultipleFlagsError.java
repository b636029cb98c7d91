/*
 * Error for both required compatibility flags being absent. It reports the two fixed flag names in
 * a set order, the CB3 flag first and then the e-Series flag, in both the English and the
 * localized message.
 */
package com.ur.polyscope.urcaps.contributions.compatibility.impl.errors;

import com.ur.polyscope.urcaps.TextResource;

public class MissingMultipleFlagsError extends BaseValidationError {
    protected MissingMultipleFlagsError(TextResource textResource, String bundleName) {
        super(textResource, bundleName);
    }

    @Override
    public String getMessage() {
        return String.format("The required compatibility flags '%s' and '%s' are missing in the pom.xml file.", "URCapCompatibility-CB3", "URCapCompatibility-eSeries");
    }

    public String getLocalizedMessage() {
        return textResource.URCapRequiredCompatibilityFlags("URCapCompatibility-CB3", "URCapCompatibility-eSeries");
    }
}
