/*
 * Error with a fixed message saying the bundle is not compatible with this robot series. Unlike
 * NotCompatibleWithThisRobotError, it stores no series and so names no required one.
 */
package com.ur.polyscope.urcaps.contributions.compatibility.impl.errors;

import com.ur.polyscope.urcaps.TextResource;

public class NotCompatibleWithAllRobotsError extends BaseValidationError {
    protected NotCompatibleWithAllRobotsError(TextResource textResource, String bundleName) {
        super(textResource, bundleName);
    }

    @Override
    public String getMessage() {
        return "This URCap is not compatible with this robot series.";
    }

    public String getLocalizedMessage() {
        return textResource.URCapNotCompatible();
    }
}
