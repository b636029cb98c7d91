/*
 * Holds the outcome of a compatibility check as a mutable pair of a compatible flag and an error.
 * It starts as compatible with a NoError instance, and the getters return whatever the setters
 * last stored.
 */
package com.ur.polyscope.urcaps.contributions.compatibility.impl;

import com.ur.polyscope.urcaps.contributions.compatibility.CompatibilityError;
import com.ur.polyscope.urcaps.contributions.compatibility.CompatibilityValidationResult;
import com.ur.polyscope.urcaps.contributions.compatibility.impl.errors.NoError;

public class BundleValidationResultImpl implements CompatibilityValidationResult
{
	private boolean compatible = true;
	/**
	 * Starts as a NoError object rather than null, so getError returns an object until setError
	 * replaces it.
	 */
	private CompatibilityError error = new NoError();

	@Override
	public boolean isCompatible()
	{
		return compatible;
	}

	@Override
	public CompatibilityError getError()
	{
		return error;
	}

	public void setCompatible(boolean compatible)
	{
		this.compatible = compatible;
	}

	public void setError(CompatibilityError error)
	{
		this.error = error;
	}

	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder();
		sb.append("BundleValidationResultImpl{");
		sb.append("compatible=").append(compatible);
		// The error is printed under the label message, using its own toString.
		sb.append(", message=").append(error);
		sb.append('}');
		return sb.toString();
	}
}
