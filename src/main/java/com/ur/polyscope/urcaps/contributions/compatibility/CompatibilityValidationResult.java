package com.ur.polyscope.urcaps.contributions.compatibility;

/**
 * The outcome of a URCap compatibility check.
 */
public interface CompatibilityValidationResult
{
	boolean isCompatible();

	CompatibilityError getError();
}
