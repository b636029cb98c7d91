/*
 * Fills the injected PackageRegistry with the API package versions that belong under the 1.17.0
 * key. All of this work happens in the constructor, so constructing the provider is what registers
 * the packages, and @Singleton lets an injector build it once. All 81 calls use the same key but
 * give each package its own version, from 1.8.0 up to 1.13.0, and none of those versions equals
 * the key itself. Nothing here reads the registry back or checks for repeated package names.
 */
package com.ur.polyscope.urcaps.version;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PackageDependencyProvider1_17_0Impl implements PackageDependenciesProvider {

	/**
	 * Every call passes the key, then the package name, then the version. The order matters
	 * because all three are plain strings, so swapping two of them would still compile.
	 */
	@Inject
	public PackageDependencyProvider1_17_0Impl(PackageRegistry packageBuilder) {

		// The contribution.driver packages first appear under this key; neither the 1.6.0 provider
		// nor the 1.1.0 provider registers any of them.
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.contribution.driver.gripper.capability",
				"1.10.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.program.nodes",
				"1.10.0");
		// movenode, its builder subpackage and waypointnode all sit at 1.10.0. The other builtin
		// node configuration packages stay at 1.8.0, apart from setpayloadnode at 1.9.0.
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode",
				"1.10.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode",
				"1.8.0");
		// programnodefactory.annotation stays at 1.8.0, while its parent programnodefactory is
		// registered further down at 1.9.0.
		packageBuilder.registerPackage("1.17.0",
				"com.ur.urcap.api.domain.system.capability.programnodefactory.annotation", "1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.untilnode",
				"1.8.0");
		// device.gripper and payload share the highest version in this list, 1.13.0.
		// device.gripper.capability stays at 1.8.0, so a subpackage's version does not follow its
		// parent's.
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.device.gripper",
				"1.13.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.contribution.installation.swing",
				"1.8.0");
		// Among the domain packages, 1.11.0 is shared by the root, data, device,
		// program.structure, program.nodes.builtin and robot; the other domain subpackages are
		// lower.
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain",
				"1.11.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.program",
				"1.9.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.value.dynamics",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.value.blend",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.script",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.device",
				"1.11.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.contribution.program.configuration.debugging",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.io",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.contribution.driver.general.userinput.selectableinput",
				"1.8.0");
		// This is the only entry with a nonzero patch part, 1.8.1, while its swing subpackage
		// stays at 1.8.0, so not every version here has the form x.y.0.
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.contribution.installation",
				"1.8.1");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.system",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.ui.annotation",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.validation",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.directionnode",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.data",
				"1.11.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.function",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.program.nodes.contributable.device",
				"1.8.0");
		// The root contribution package and contribution.program are at 1.9.0, while
		// installation.swing, toolbar, toolbar.swing and program.swing remain at 1.8.0.
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.contribution",
				"1.9.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.contribution.driver.screwdriver",
				"1.9.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.undoredo",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.program.structure",
				"1.11.0");
		// setpayloadnode has no entry under 1.6.0; like untilnode and directionnode, it first
		// appears under this key.
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.setpayloadnode",
				"1.9.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.value.robotposition",
				"1.9.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.userinteraction.keyboard",
				"1.8.0");
		// jointposition stays at 1.8.0, while robotposition, registered just above, is at 1.9.0.
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.value.jointposition",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.userinteraction",
				"1.9.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.contribution.driver.general.script",
				"1.9.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder",
				"1.10.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.userinteraction.inputvalidation",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.ui",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.device.gripper.capability",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.program.nodes.contributable",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode",
				"1.10.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.contribution.toolbar.swing",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.userinteraction.robot.movement",
				"1.9.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.contribution.driver.general.tcp",
				"1.9.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.resource.tooliointerface",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.program.nodes.builtin",
				"1.11.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.system.capability.programnodefactory",
				"1.9.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.feature",
				"1.10.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.resource",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.tcp",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.contribution.driver.general.userinput",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.variable",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.contribution.program.swing",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.robot",
				"1.11.0");
		// This is com.ur.urcap.api.util at 1.10.0, a package separate from domain.util, which is
		// registered further down at 1.8.0.
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.util",
				"1.10.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.contribution.driver.gripper.capability.multigripper",
				"1.10.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.contribution.toolbar",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.contribution.driver.gripper.conformant",
				"1.9.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.assignmentnode",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.value",
				"1.10.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.contribution.program",
				"1.9.0");
		// The contribution.driver.gripper root is at 1.11.0, while its capability and multigripper
		// subpackages are at 1.10.0 and conformant is at 1.9.0.
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.contribution.driver.gripper",
				"1.11.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.system.capability.tooliointerface",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.resource.tooliointerface.control",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.program.nodes.contributable.device.gripper.configuration",
				"1.10.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.value.expression",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.system.localization",
				"1.8.0");
		// The screwdriver driver root, its capability package and screwdriverprogram are all
		// registered at 1.9.0.
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.contribution.driver.screwdriver.capability",
				"1.9.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.ui.component",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.contribution.driver.general.userinput.enterableinput",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.program.nodes.contributable.device.gripper",
				"1.9.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.contribution.driver.screwdriver.capability.screwdriverprogram",
				"1.9.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.system.capability",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.util",
				"1.8.0");
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.value.simple",
				"1.9.0");
		// payload appears only under this key, not in the 1.6.0 or 1.1.0 providers.
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.payload",
				"1.13.0");
		// Both capability annotation packages, for programnodefactory and tooliointerface, are
		// registered at 1.8.0.
		packageBuilder.registerPackage("1.17.0", "com.ur.urcap.api.domain.system.capability.tooliointerface.annotation",
				"1.8.0");
	}

}
