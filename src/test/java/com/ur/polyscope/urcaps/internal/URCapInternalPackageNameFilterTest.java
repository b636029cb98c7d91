/*
 * Checks the start filter that refuses URCaps importing internal PolyScope packages. Bundles are
 * dynamic proxies that expose only a symbolic name and a header table. Refusals are captured
 * through the filter's logging callback so they can be counted and read.
 */
package com.ur.polyscope.urcaps.internal;

import com.google.inject.Key;
import com.google.inject.TypeLiteral;
import com.ur.polyscope.urcaps.LoggerCallback;
import com.ur.polyscope.urcaps.SourceLoggable;
import com.ur.polyscope.urcaps.TestHost;
import com.ur.polyscope.urcaps.URCapStartFilter;
import com.ur.polyscope.urcaps.contributions.compatibility.CompatibilityError;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class URCapInternalPackageNameFilterTest {
    @Test
    @SuppressWarnings("unchecked")
    void internalPackagesAreRefusedWhileTheBundlesOwnAndAPIPackagesAreAllowed() throws Exception {
        // Takes the first element of the injected set of start filters and casts it, so the test
        // depends on that element being this filter.
        Set<URCapStartFilter> filters = TestHost.injector().getInstance(Key.get(new TypeLiteral<Set<URCapStartFilter>>() {}));
        URCapStartFilter filter = filters.iterator().next();
        final List<CompatibilityError> errors = new ArrayList<CompatibilityError>();
        ((SourceLoggable<CompatibilityError>) filter).setLoggingCallback(new LoggerCallback<CompatibilityError>() {
            @Override
            public void log(CompatibilityError error) {
                errors.add(error);
            }
        });

        // An import of the bundle's own package com.ur.mycap.impl and an API package with a
        // version range is allowed and logs nothing; entries here are separated by a comma and a
        // space.
        assertTrue(filter.allowStart(bundle("com.ur.mycap", "com.ur.mycap.impl, com.ur.urcap.api.domain;version=\"[1.3,2)\"")));
        assertTrue(errors.isEmpty());
        // Adding com.ur.polyscope.x refuses the start and must log exactly one error.
        assertFalse(filter.allowStart(bundle("com.ur.mycap", "com.ur.urcap.api.domain;version=\"[1.3,2)\",com.ur.polyscope.x")));
        assertEquals("URCap is using internal PolyScope packages, which is not allowed.", errors.get(0).getMessage());
        assertEquals(1, errors.size());
        // A bundle with no Import-Package header is allowed.
        assertTrue(filter.allowStart(bundle("com.ur.mycap", null)));
    }

    private static Bundle bundle(final String symbolicName, String imports) {
        final Hashtable<String, String> headers = new Hashtable<String, String>();
        headers.put("Bundle-Name", "MyCap");
        if (imports != null) {
            headers.put("Import-Package", imports);
        }
        // getSymbolicName returns the name and every other method returns the header table, which
        // answers getHeaders. Any other Bundle method whose return type the table cannot satisfy
        // would throw ClassCastException, so the filter may rely only on these two.
        return (Bundle) Proxy.newProxyInstance(Bundle.class.getClassLoader(), new Class<?>[] {Bundle.class},
                (proxy, method, args) -> method.getName().equals("getSymbolicName") ? symbolicName : headers);
    }
}
