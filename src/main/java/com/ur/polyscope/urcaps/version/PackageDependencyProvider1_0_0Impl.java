/*
 * Registers the eleven API packages offered for release 1.0.0 with the injected PackageRegistry,
 * doing so in the constructor so they are in place once the injector creates this singleton; the
 * class keeps no fields and defines no methods of its own.
 */
package com.ur.polyscope.urcaps.version;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Class that defines which packages and versions are available for the 1.0.0 release.
 */
@Singleton
public class PackageDependencyProvider1_0_0Impl implements PackageDependenciesProvider {

    @Inject
    public PackageDependencyProvider1_0_0Impl(PackageRegistry packageRegistry) {
        // Every entry here uses 1.0.0 both as the release key and as the package version, unlike
        // the 1.11.0 provider, where each package carries its own version.
        packageRegistry.registerPackage("1.0.0", "com.ur.urcap.api.ui.annotation", "1.0.0");
        packageRegistry.registerPackage("1.0.0", "com.ur.urcap.api.domain", "1.0.0");
        packageRegistry.registerPackage("1.0.0", "com.ur.urcap.api.ui.component", "1.0.0");
        packageRegistry.registerPackage("1.0.0", "com.ur.urcap.api.domain.value", "1.0.0");
        packageRegistry.registerPackage("1.0.0", "com.ur.urcap.api.domain.script", "1.0.0");
        packageRegistry.registerPackage("1.0.0", "com.ur.urcap.api.domain.data", "1.0.0");
        packageRegistry.registerPackage("1.0.0", "com.ur.urcap.api.domain.util", "1.0.0");
        packageRegistry.registerPackage("1.0.0", "com.ur.urcap.api.domain.io", "1.0.0");
        packageRegistry.registerPackage("1.0.0", "com.ur.urcap.api.domain.robot", "1.0.0");
        packageRegistry.registerPackage("1.0.0", "com.ur.urcap.api.contribution", "1.0.0");
        packageRegistry.registerPackage("1.0.0", "com.ur.urcap.api.domain.feature", "1.0.0");
    }
}
