package com.ur.polyscope.urcaps.contributions.compatibility;

/**
 * Why a URCap cannot be installed or started: a fixed English message and its localized texts.
 */
public interface CompatibilityError
{
	String getMessage();

	String getLocalizedMessage();

	String getLocalizedTitle();

	String getLocalizedSuggestion();
}
