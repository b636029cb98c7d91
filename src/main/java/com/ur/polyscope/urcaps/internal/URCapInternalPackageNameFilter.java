/*
 * Decides whether an OSGi bundle may start by checking each comma-separated entry of its
 * Import-Package manifest header and refusing the bundle at the first entry that names a
 * disallowed package. A refusal goes to the logging callback if one is set, otherwise to the
 * general log. setLoggingCallback must therefore be called before allowStart for the error to
 * reach the callback.
 */
package com.ur.polyscope.urcaps.internal;

import com.ur.polyscope.urcaps.LoggerCallback;
import com.ur.polyscope.urcaps.SourceLoggable;
import com.ur.polyscope.urcaps.TextResource;
import com.ur.polyscope.urcaps.URCapStartFilter;
import com.ur.polyscope.urcaps.contributions.compatibility.CompatibilityError;
import com.ur.util.logging.Log;

import javax.inject.Inject;

import org.osgi.framework.Bundle;

public class URCapInternalPackageNameFilter implements URCapStartFilter, SourceLoggable<CompatibilityError> {
    private final TextResource textResource;
    private LoggerCallback<CompatibilityError> callback;

    @Inject
    public URCapInternalPackageNameFilter(TextResource textResource) {
        this.textResource = textResource;
    }
    
    @Override
    public boolean allowStart(Bundle bundle) {
        String symbolicName = bundle.getSymbolicName();
        String importPackages = bundle.getHeaders().get("Import-Package");
        // A bundle with no Import-Package header has nothing to check and is allowed to start.
        String[] packages = importPackages == null ? new String[0] : importPackages.split(",");
        for (String packageEntry : packages) {
            // Trimming makes entries written as "a, b" match the prefix checks below.
            packageEntry = packageEntry.trim();

            if (packageEntry.startsWith("gui")) {
                logError(bundle);
                return false;
            }

            // Example: with symbolic name "com.ur.foo", the entry "com.ur.foo.bar" passes as the
            // bundle's own package and "com.ur.urcap.api.x" passes as API, while "com.ur.other" is
            // refused.
            if (isUsingInternalRootPackage(packageEntry) || isUsingNonApiInternalPackageNotOwnedByBundle(symbolicName, packageEntry)) {
                logError(bundle);
                return false;
            }
        }
        return true;
    }

    private boolean isUsingInternalRootPackage(String packageEntry) {
        // Matches the bare root package with or without attributes such as ";version=...".
        // Subpackages are left to the next check.
        return packageEntry.startsWith("com.ur;") || packageEntry.equals("com.ur");
    }

    private boolean isUsingNonApiInternalPackageNotOwnedByBundle(String symbolicName, String packageEntry) {
        // Ownership is a plain prefix test against the bundle's symbolic name.
        return packageEntry.startsWith("com.ur.") &&
            !packageEntry.startsWith("com.ur.urcap.api") &&
            !packageEntry.startsWith("com.ur.urweb.api") &&
            !packageEntry.startsWith(symbolicName);
    }

    private void logError(Bundle bundle) {
        if (callback != null) {
            CompatibilityError internalPackageError = new URCapInternalPackageNameError();
            callback.log(internalPackageError);
        } else {
            Log.error(String.format("URCap %s is using internal PolyScope packages, which is not allowed.", bundle.getHeaders().get("Bundle-Name")));
        }
    }

    @Override
    public void setLoggingCallback(LoggerCallback<CompatibilityError> callback) {
        this.callback = callback;
    }

    /**
     * Carries a fixed English message, takes its localized text from the injected textResource,
     * and uses empty strings for title and suggestion.
     */
    private class URCapInternalPackageNameError implements CompatibilityError {
        @Override
        public String getMessage() {
            return "URCap is using internal PolyScope packages, which is not allowed.";
        }

        @Override
        public String getLocalizedMessage() {
            return textResource.URCapUsingInternalPackages();
        }

        @Override
        public String getLocalizedTitle() {
            return "";
        }

        @Override
        public String getLocalizedSuggestion() {
            return "";
        }
    }

}
