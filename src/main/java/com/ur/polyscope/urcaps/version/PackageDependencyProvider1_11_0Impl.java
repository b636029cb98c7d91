/*
 * Registers the API package names an add-on may depend on under release 1.11.0, pairing each with
 * its own package version, when the injector builds this singleton. Every one of the 78 calls
 * passes the same release key to the injected PackageRegistry, and the class keeps no state of its
 * own. The 1.0.0 provider also passes names such as com.ur.urcap.api.domain, but under its own key
 * and with a different version.
 */
package com.ur.polyscope.urcaps.version;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Class that defines which packages and versions are available for the 1.11.0 release.
 * Some packages have previous release versions for older releases of PolyScope.
 */
@Singleton
public class PackageDependencyProvider1_11_0Impl implements PackageDependenciesProvider {

    /**
     * All registration runs in this constructor, so the entries exist only after the injector has
     * created the class; nothing else here adds to them or changes them.
     */
    @Inject
    public PackageDependencyProvider1_11_0Impl(PackageRegistry packageRegistry) {
        // The third argument is the package version, set per package rather than taken from the
        // release key; no entry here uses a version below 1.7.0, and none uses the 1.0.0 that the
        // older provider gives every package.
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.contribution.driver.gripper.capability", "1.9.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.program.nodes", "1.8.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.system.capability.programnodefactory.annotation", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.untilnode", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.device.gripper", "1.12.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.contribution.installation.swing", "1.7.4");
        // The root domain package is at 1.9.0 while many of its subpackages stay at 1.7.4 or
        // 1.8.0, so a parent's version is not applied to its children and each name needs its own
        // line.
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain", "1.9.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.program", "1.8.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.value.blend", "1.7.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.script", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.device", "1.10.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.contribution.program.configuration.debugging", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.io", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.contribution.driver.general.userinput.selectableinput", "1.7.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.contribution.installation", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.system", "1.7.4");
        // This package and the other ten listed by the 1.0.0 provider (domain, ui.component,
        // domain.value, domain.script, domain.data, domain.util, domain.io, domain.robot,
        // contribution, domain.feature) all reappear here with newer versions, for example
        // ui.annotation at 1.7.4 instead of 1.0.0.
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.ui.annotation", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.validation", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.directionnode", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.data", "1.9.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.function", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.program.nodes.contributable.device", "1.7.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.contribution", "1.8.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.contribution.driver.screwdriver", "1.8.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.undoredo", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.program.structure", "1.9.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.value.robotposition", "1.8.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.userinteraction.keyboard", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.value.jointposition", "1.7.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.userinteraction", "1.8.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.contribution.driver.general.script", "1.8.0");
        // The builder subpackage has its own entry beside movenode, both at 1.7.4, so removing or
        // changing one line leaves the other's version as it is.
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.userinteraction.inputvalidation", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.ui", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.device.gripper.capability", "1.7.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.program.nodes.contributable", "1.7.4");
        // Among the built-in node configurations, waypointnode is the only one at 1.9.0; every
        // other node configuration in this list, and their parent configurations package, is at
        // 1.7.4.
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode", "1.9.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.contribution.toolbar.swing", "1.7.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.userinteraction.robot.movement", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.contribution.driver.general.tcp", "1.8.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.resource.tooliointerface", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.program.nodes.builtin", "1.9.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.system.capability.programnodefactory", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.feature", "1.9.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.resource", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.tcp", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.contribution.driver.general.userinput", "1.7.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.variable", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.contribution.program.swing", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.robot", "1.8.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.util", "1.9.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.contribution.driver.gripper.capability.multigripper", "1.9.0");
        // Both toolbar packages, this one and its swing subpackage, are at 1.7.0, the lowest
        // version used in this list.
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.contribution.toolbar", "1.7.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.contribution.driver.gripper.conformant", "1.8.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.assignmentnode", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.value", "1.8.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.contribution.program", "1.8.0");
        // The gripper driver package is at 1.10.0, while its capability and multigripper children
        // are at 1.9.0 and conformant is at 1.8.0; each is changed only through its own entry.
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.contribution.driver.gripper", "1.10.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.system.capability.tooliointerface", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.resource.tooliointerface.control", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.program.nodes.contributable.device.gripper.configuration", "1.8.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.value.expression", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.system.localization", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.contribution.driver.screwdriver.capability", "1.8.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.ui.component", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.contribution.driver.general.userinput.enterableinput", "1.7.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.program.nodes.contributable.device.gripper", "1.7.0");
        // The three screwdriver driver packages are all at 1.8.0 in this release: this one, its
        // capability parent and the driver package itself.
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.contribution.driver.screwdriver.capability.screwdriverprogram", "1.8.0");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.system.capability", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.util", "1.7.4");
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.value.simple", "1.8.0");
        // Names and versions are literal strings, so a mistyped release key or package name
        // reaches the registry exactly as written; to offer another package for this release, add
        // a call with the same "1.11.0" key.
        packageRegistry.registerPackage("1.11.0", "com.ur.urcap.api.domain.system.capability.tooliointerface.annotation", "1.7.4");
    }
}
