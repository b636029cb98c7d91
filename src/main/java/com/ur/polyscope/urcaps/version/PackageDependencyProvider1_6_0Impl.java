/*
 * Registers the 45 API packages that make up the 1.6.0 key, all at version 1.6.0, as a side effect
 * of construction; with @Singleton an injector runs this once. The list covers all 11 packages of
 * the 1.1.0 provider and adds contribution subpackages, program-node packages and user-interaction
 * packages. Every entry reappears under 1.17.0 with its own later version.
 */
package com.ur.polyscope.urcaps.version;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PackageDependencyProvider1_6_0Impl implements PackageDependenciesProvider {

    /**
     * The key and the version are the same string in every call here. In the 1.17.0 provider, by
     * contrast, each package carries its own version between 1.8.0 and 1.13.0.
     */
    @Inject
    public PackageDependencyProvider1_6_0Impl(final PackageRegistry registry) {
        registry.registerPackage("1.6.0", "com.ur.urcap.api.contribution", "1.6.0");
        // installation, program and toolbar each come with a swing subpackage, and each pair is
        // registered at the same 1.6.0.
        registry.registerPackage("1.6.0", "com.ur.urcap.api.contribution.installation", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.contribution.installation.swing", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.contribution.program", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.contribution.program.swing", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.contribution.toolbar", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.contribution.toolbar.swing", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.data", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.feature", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.function", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.io", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.program", "1.6.0");
        // The program-node packages start here: nodes, builtin, configurations and seven node
        // configuration packages. untilnode, directionnode and setpayloadnode are absent and first
        // show up under 1.17.0.
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.program.nodes", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.program.nodes.builtin", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.assignmentnode", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.program.nodes.contributable", "1.6.0");
        // program.structure and undoredo are registered here; neither is in the 1.1.0 list.
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.program.structure", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.robot", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.script", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.system", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.system.localization", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.tcp", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.undoredo", "1.6.0");
        // userinteraction and its three subpackages, inputvalidation, keyboard and robot.movement,
        // all enter at this key.
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.userinteraction", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.userinteraction.inputvalidation", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.userinteraction.keyboard", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.userinteraction.robot.movement", "1.6.0");
        // domain.util is the only util package under this key; com.ur.urcap.api.util is registered
        // only under 1.17.0.
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.util", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.validation", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.value", "1.6.0");
        // blend, expression, jointposition and simple extend value here; dynamics and
        // robotposition appear only under 1.17.0.
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.value.blend", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.value.expression", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.value.jointposition", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.value.simple", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.domain.variable", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.ui.annotation", "1.6.0");
        registry.registerPackage("1.6.0", "com.ur.urcap.api.ui.component", "1.6.0");
    }
}
