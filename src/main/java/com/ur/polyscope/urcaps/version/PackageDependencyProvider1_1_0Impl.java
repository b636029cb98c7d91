/*
 * Registers the eleven API packages available under the 1.1.0 key, each at version 1.1.0, from the
 * injected constructor, so building the singleton performs the registration.
 */
package com.ur.polyscope.urcaps.version;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PackageDependencyProvider1_1_0Impl implements PackageDependenciesProvider {

    @Inject
    public PackageDependencyProvider1_1_0Impl(final PackageRegistry registry) {
        // Every package listed here is registered again under the 1.6.0 and 1.17.0 keys with later
        // versions, so this list is the smallest of the three.
        registry.registerPackage("1.1.0", "com.ur.urcap.api.contribution", "1.1.0");
        registry.registerPackage("1.1.0", "com.ur.urcap.api.domain", "1.1.0");
        registry.registerPackage("1.1.0", "com.ur.urcap.api.domain.data", "1.1.0");
        registry.registerPackage("1.1.0", "com.ur.urcap.api.domain.feature", "1.1.0");
        registry.registerPackage("1.1.0", "com.ur.urcap.api.domain.io", "1.1.0");
        registry.registerPackage("1.1.0", "com.ur.urcap.api.domain.robot", "1.1.0");
        registry.registerPackage("1.1.0", "com.ur.urcap.api.domain.script", "1.1.0");
        registry.registerPackage("1.1.0", "com.ur.urcap.api.domain.util", "1.1.0");
        registry.registerPackage("1.1.0", "com.ur.urcap.api.domain.value", "1.1.0");
        registry.registerPackage("1.1.0", "com.ur.urcap.api.ui.annotation", "1.1.0");
        registry.registerPackage("1.1.0", "com.ur.urcap.api.ui.component", "1.1.0");
    }
}
