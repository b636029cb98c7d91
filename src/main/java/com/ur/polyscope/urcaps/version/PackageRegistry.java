/*
 * Contract for recording an API package with its version and minimum version.
 */
package com.ur.polyscope.urcaps.version;

public interface PackageRegistry {

	void registerPackage(String version, String packageName, String minVersion);
}
