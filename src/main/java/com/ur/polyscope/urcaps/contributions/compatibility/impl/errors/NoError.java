/*
 * Empty error whose every text method returns an empty string, so it can fill a CompatibilityError
 * slot without using null.
 */
package com.ur.polyscope.urcaps.contributions.compatibility.impl.errors;

import com.ur.polyscope.urcaps.contributions.compatibility.CompatibilityError;

public class NoError implements CompatibilityError {

    @Override
    public String getMessage() {
        return "";
    }

    public String getLocalizedMessage() {
        return "";
    }

    public String getLocalizedTitle() {
        return "";
    }

    public String getLocalizedSuggestion() {
        return "";
    }
}
