/*
 * Error for one required compatibility flag that is absent from the bundle's pom.xml; the flag
 * name given at creation fills both message forms.
 */
package com.ur.polyscope.urcaps.contributions.compatibility.impl.errors;

import com.ur.polyscope.urcaps.TextResource;

public class MissingFlagError extends BaseValidationError {
    private final String flagName;

    protected MissingFlagError(TextResource textResource, String bundleName, String flagName) {
        super(textResource, bundleName);
        this.flagName = flagName;
    }

    @Override
    public String getMessage() {
        return String.format("The required compatibility flag '%s' is missing in the pom.xml file.", flagName);
    }

    public String getLocalizedMessage() {
        // Only the flag name is passed here, because the localized text lists no valid values,
        // unlike the invalid-flag errors.
        return textResource.URCapRequiredCompatibilityFlag(flagName);
    }
}
