package com.ur.polyscope.urcaps.version;

/**
 * Marker for classes that define which packages and versions are available to URCaps.
 */
public interface PackageDependenciesProvider {

}
