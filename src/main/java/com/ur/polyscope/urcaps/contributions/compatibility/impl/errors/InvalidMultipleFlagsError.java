/*
 * Error for both compatibility flags holding invalid values. Unlike the single-flag variant, it
 * takes no flag name and fills its messages with two fixed flag names.
 */
package com.ur.polyscope.urcaps.contributions.compatibility.impl.errors;

import com.ur.polyscope.urcaps.TextResource;

public class InvalidMultipleFlagsError extends BaseValidationError {
    protected InvalidMultipleFlagsError(TextResource textResource, String bundleName) {
        super(textResource, bundleName);
    }

    @Override
    public String getMessage() {
        return String.format("This URCap has an invalid value specified for the required compatibility flags '%s' and '%s' in the pom.xml file. Valid values are 'true' or 'false'.", "URCapCompatibility-CB3", "URCapCompatibility-eSeries");
    }

    public String getLocalizedMessage() {
        // Arguments follow the order of the English text: the two flag names first, then the valid
        // values true and false.
        return textResource.URCapInvalidCompatibilityFlags("URCapCompatibility-CB3", "URCapCompatibility-eSeries", Boolean.TRUE.toString(), Boolean.FALSE.toString());
    }
}
