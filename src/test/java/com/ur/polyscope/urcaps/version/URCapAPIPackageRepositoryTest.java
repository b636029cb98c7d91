/*
 * Checks the API package repository filled by the test host's providers: its latest version, a
 * match for an import string with version ranges, and the statuses for no match and for no imports
 * at all.
 */
package com.ur.polyscope.urcaps.version;

import com.ur.polyscope.urcaps.TestHost;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class URCapAPIPackageRepositoryTest {
    @Test
    void theProvidersFillTheRepositoryAndTheLookupGivesTheHighestMatchingAPI() throws Exception {
        URCapAPIPackageRepository repository = TestHost.injector().getInstance(URCapAPIPackageRepository.class);

        assertEquals("1.17.0", repository.getlatestAPIVersionAvailable());
        // The string lists comma-separated packages in OSGi Import-Package form, each with a
        // version range; ranges of [1.3,2) are expected to give 1.3.0.
        URCapAPIPackageRepository.VersionInfo match = repository.getAPIVersionForPackageString(
                "com.ur.urcap.api.contribution;version=\"[1.3,2)\",com.ur.urcap.api.domain;version=\"[1.3,2)\"");
        assertEquals("1.3.0", match.getVersion());
        assertEquals(URCapAPIPackageRepository.LOOKUP_STATUS.VERSION_MATCH_FOUND, match.getStatus());
        assertEquals(URCapAPIPackageRepository.LOOKUP_STATUS.NO_VERSION_MATCH_FOUND,
                repository.getAPIVersionForPackageString("com.ur.urcap.api.domain;version=\"[1.99,2)\"").getStatus());
        assertEquals(URCapAPIPackageRepository.LOOKUP_STATUS.NO_VERSION_MATCH_FOUND,
                repository.getAPIVersionForPackageString("org.osgi.framework,com.ur.urcap.api.domain;version=\"[1.99,2)\"").getStatus());
        assertEquals(URCapAPIPackageRepository.LOOKUP_STATUS.NO_PACKAGE_IMPORTS_FOUND, repository.getAPIVersionForPackageString(null).getStatus());
    }
}
