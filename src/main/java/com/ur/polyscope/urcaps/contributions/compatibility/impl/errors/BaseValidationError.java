/*
 * Base for the bundle validation errors. It holds the text resource and the bundle name, gives
 * each subclass the same localized title built from the bundle name, and returns an empty
 * suggestion by default. Each subclass supplies getMessage and getLocalizedMessage.
 */
package com.ur.polyscope.urcaps.contributions.compatibility.impl.errors;

import com.ur.polyscope.urcaps.TextResource;
import com.ur.polyscope.urcaps.contributions.compatibility.CompatibilityError;

public abstract class BaseValidationError implements CompatibilityError {
    protected final TextResource textResource;
    protected final String bundleName;

    protected BaseValidationError(TextResource textResource, String bundleName) {
        this.textResource = textResource;
        this.bundleName = bundleName;
    }

    public String getLocalizedTitle() {
        return textResource.CannotInstallURCap(bundleName);
    }

    public String getLocalizedSuggestion() {
        return "";
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BaseValidationMessage")
                .append("{");
        // The debug string puts the subclass's getMessage() text right after the bundle name, so
        // it changes with each error type.
        sb.append(", bundleName='").append(bundleName).append(" ").append(getMessage());
        sb.append('}');
        return sb.toString();
    }
}
