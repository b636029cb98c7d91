/*
 * Registers the full set of versioned package-dependency providers with the injection binder, all
 * under the single PackageDependenciesProvider extension point. The work happens entirely in the
 * constructor, so registration takes effect only when the framework creates this object with its
 * Binder; no state is kept afterwards.
 */
package com.ur.polyscope.urcaps.version;

import com.ur.injection.Binder;

public class PackageDependencyProviderServiceBinder {

	/**
	 * Each call binds one more implementation class to the same extension point, so consumers of
	 * that point can receive all eighteen providers rather than a single one. Adding support for
	 * another version means adding one line here with its class.
	 */
	public PackageDependencyProviderServiceBinder(Binder binder) {
		binder.bindToExtensionPoint(PackageDependenciesProvider.class, PackageDependencyProvider1_0_0Impl.class);
		binder.bindToExtensionPoint(PackageDependenciesProvider.class, PackageDependencyProvider1_1_0Impl.class);
		binder.bindToExtensionPoint(PackageDependenciesProvider.class, PackageDependencyProvider1_10_0Impl.class);
		binder.bindToExtensionPoint(PackageDependenciesProvider.class, PackageDependencyProvider1_11_0Impl.class);
		binder.bindToExtensionPoint(PackageDependenciesProvider.class, PackageDependencyProvider1_12_0Impl.class);
		binder.bindToExtensionPoint(PackageDependenciesProvider.class, PackageDependencyProvider1_13_0Impl.class);
		binder.bindToExtensionPoint(PackageDependenciesProvider.class, PackageDependencyProvider1_14_0Impl.class);
		binder.bindToExtensionPoint(PackageDependenciesProvider.class, PackageDependencyProvider1_15_0Impl.class);
		binder.bindToExtensionPoint(PackageDependenciesProvider.class, PackageDependencyProvider1_16_0Impl.class);
		// The list is not in numeric version order (1_2_56 follows 1_16_0 and 1_17_0 comes last),
		// so nothing here ranks providers by their position.
		binder.bindToExtensionPoint(PackageDependenciesProvider.class, PackageDependencyProvider1_2_56Impl.class);
		binder.bindToExtensionPoint(PackageDependenciesProvider.class, PackageDependencyProvider1_3_0Impl.class);
		binder.bindToExtensionPoint(PackageDependenciesProvider.class, PackageDependencyProvider1_4_0Impl.class);
		binder.bindToExtensionPoint(PackageDependenciesProvider.class, PackageDependencyProvider1_5_0Impl.class);
		binder.bindToExtensionPoint(PackageDependenciesProvider.class, PackageDependencyProvider1_6_0Impl.class);
		binder.bindToExtensionPoint(PackageDependenciesProvider.class, PackageDependencyProvider1_7_0Impl.class);
		binder.bindToExtensionPoint(PackageDependenciesProvider.class, PackageDependencyProvider1_8_0Impl.class);
		binder.bindToExtensionPoint(PackageDependenciesProvider.class, PackageDependencyProvider1_9_0Impl.class);
		binder.bindToExtensionPoint(PackageDependenciesProvider.class, PackageDependencyProvider1_17_0Impl.class);
	}
}
