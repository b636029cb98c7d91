/*
 * Error telling the user that the bundle needs a newer API than the running software offers.
 */
package com.ur.polyscope.urcaps.contributions.compatibility.impl.errors;

import com.ur.polyscope.urcaps.TextResource;

public class NewerURCapAPIVersionRequiredError extends BaseValidationError {
    public NewerURCapAPIVersionRequiredError(TextResource textResource, String bundleName) {
        super(textResource, bundleName);
    }

    @Override
    public String getMessage() {
        return "This URCap requires a newer URCap API version. Try to update to the newest PolyScope version.";
    }

    public String getLocalizedMessage() {
        return textResource.URCapNeedsAPIPackage();
    }

    /**
     * Unlike the other errors here, this one overrides the suggestion, so the user gets an update
     * hint instead of the base class's empty string.
     */
    @Override
    public String getLocalizedSuggestion() {
        return textResource.TryToUpdate();
    }
}
