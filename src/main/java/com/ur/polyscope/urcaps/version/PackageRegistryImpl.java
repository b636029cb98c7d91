/*
 * Implements the package registry by passing each registration straight to the injected
 * URCapAPIPackageRepository, which holds the package information.
 */
package com.ur.polyscope.urcaps.version;

import java.util.Set;

import javax.inject.Inject;

public class PackageRegistryImpl implements PackageRegistry {
    private URCapAPIPackageRepository apiPackageRepository;

    @Inject
    public PackageRegistryImpl(URCapAPIPackageRepository apiPackageRepository) {
        this.apiPackageRepository = apiPackageRepository;
    }

    /**
     * Static injection point that receives the bound set of dependency providers; its body does
     * nothing with them.
     */
    @Inject
    public static void init(Set<PackageDependenciesProvider> providers) { }

    @Override
    public void registerPackage(String version, String packageName, String minVersion) {
        // Arguments go through unchanged and in the same order, so the repository's expectations
        // for them apply here.
        apiPackageRepository.addPackageInfoToRepository(version, packageName, minVersion);
    }
}
