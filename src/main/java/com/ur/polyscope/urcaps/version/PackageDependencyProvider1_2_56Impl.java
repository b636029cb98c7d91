/*
 * Registers a fixed list of API package names in an injected PackageRegistry, all under the
 * version string 1.2.56, doing all of its work in the constructor as a side effect of being
 * injected. Each call passes the same string as its first and third arguments, with a package name
 * between them. The class keeps no state of its own; whatever the calls record lives in the
 * registry it is given.
 */
package com.ur.polyscope.urcaps.version;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Within one injector, singleton scope means the constructor, and so every registration below,
 * runs once rather than once per injection point that asks for this provider.
 */
@Singleton
public class PackageDependencyProvider1_2_56Impl implements PackageDependenciesProvider {

    /**
     * Injection is the only trigger here, because no other member does anything. The registrations
     * therefore happen only when an injector constructs this type, and that injector must be able
     * to supply a PackageRegistry.
     */
    @Inject
    public PackageDependencyProvider1_2_56Impl(final PackageRegistry registry) {
        // The 34 calls differ only in the package name, and no name repeats. The list is not
        // sorted: parent packages such as com.ur.urcap.api.domain appear after some of their
        // subpackages. A new package for this version needs one more call in the same form.
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.program.nodes.contributable", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.program.nodes", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.program.nodes.builtin", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.feature", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.program", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.value.blend", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.program.nodes.builtin.configurations", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.script", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.io", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.variable", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.robot", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.ui.annotation", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.system", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.validation", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.assignmentnode", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.value", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.data", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.function", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.contribution", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.value.expression", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.program.structure", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.system.localization", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.ui.component", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.value.jointposition", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.userinteraction", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.util", "1.2.56");
        registry.registerPackage("1.2.56", "com.ur.urcap.api.domain.value.simple", "1.2.56");
    }
}
