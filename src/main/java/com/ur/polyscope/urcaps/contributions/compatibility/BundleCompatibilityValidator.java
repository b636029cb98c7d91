package com.ur.polyscope.urcaps.contributions.compatibility;

import java.io.File;

import org.osgi.framework.Bundle;

/**
 * Checks whether a URCap, as a file or as an installed bundle, can run on this robot and this URCap API.
 */
public interface BundleCompatibilityValidator
{
	CompatibilityValidationResult validate(File file);

	CompatibilityValidationResult validate(Bundle bundle);

	CompatibilityValidationResult validateCompatibilityFlags(Bundle bundle);

	CompatibilityValidationResult validateCompatibilityFlags(File bundleFile);

	CompatibilityValidationResult validateAPIRequirements(File file);
}
