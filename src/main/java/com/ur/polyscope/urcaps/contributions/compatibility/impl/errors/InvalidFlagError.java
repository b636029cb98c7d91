/*
 * Error for a compatibility flag whose value in the bundle's pom.xml is neither true nor false,
 * naming that flag in both the English and the localized message.
 */
package com.ur.polyscope.urcaps.contributions.compatibility.impl.errors;

import com.ur.polyscope.urcaps.TextResource;

public class InvalidFlagError extends BaseValidationError {
    private final String flagName;

    protected InvalidFlagError(TextResource textResource, String bundleName, String flagName) {
        super(textResource, bundleName);
        this.flagName = flagName;
    }

    @Override
    public String getMessage() {
        return String.format("This URCap has an invalid value specified for the required compatibility flag '%s' in the pom.xml file. Valid values are 'true' or 'false'.", flagName);
    }

    public String getLocalizedMessage() {
        // The valid values come from Boolean.toString, so the localized text shows the literal
        // words true and false.
        return textResource.URCapInvalidCompatibilityFlag(flagName, Boolean.TRUE.toString(), Boolean.FALSE.toString());
    }
}
