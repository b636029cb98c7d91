/*
 * Decides whether a URCap bundle may be installed or run, from its API version and its CB3 and
 * e-Series compatibility manifest flags. Each public entry builds a BundleInfo and then runs one
 * of three checks: an API-version check against the newest API in the package repository, a flag
 * check, or both. The API version comes from the bundle's pom.xml, or, failing that, from the
 * repository's reading of the Import-Package header. Every result starts compatible and is turned
 * incompatible with a single error from ErrorBuilder; a later error replaces an earlier one on the
 * same result.
 */
package com.ur.polyscope.urcaps.contributions.compatibility.impl;

import com.ur.polyscope.urcaps.contributions.compatibility.BundleCompatibilityValidator;
import com.ur.polyscope.urcaps.contributions.compatibility.CompatibilityValidationResult;
import com.ur.polyscope.urcaps.contributions.compatibility.Version;
import com.ur.polyscope.urcaps.contributions.compatibility.impl.BundleInfo.Compatible;
import com.ur.polyscope.urcaps.contributions.compatibility.impl.errors.ErrorBuilder;
import com.ur.polyscope.urcaps.version.URCapAPIPackageRepository;
import com.ur.urcap.api.domain.robot.RobotModel;
import com.ur.util.logging.Log;

import java.io.File;

import javax.inject.Inject;

import org.osgi.framework.Bundle;

public class URCapBundleCompatibilityValidatorImpl implements BundleCompatibilityValidator
{
	/**
	 * Bundles built against this API version or newer must carry both flags; older bundles are
	 * only checked if they declare at least one.
	 */
	private static final Version COMPATIBILITY_REQUIRED_SINCE_VERSION = new Version(1, 11, 0);

	private final ErrorBuilder errorBuilder;
	private final URCapAPIPackageRepository urcapApiPackageRepository;

	@Inject
	public URCapBundleCompatibilityValidatorImpl(final ErrorBuilder errorBuilder, final URCapAPIPackageRepository apiPackageRepository)
	{
		this.errorBuilder = errorBuilder;
		this.urcapApiPackageRepository = apiPackageRepository;
	}

	/**
	 * Files being installed also get the API-version check against the newest available API.
	 */
	@Override
	public CompatibilityValidationResult validate(final File file)
	{
		BundleInfo manifest = BundleInfo.create(file);
		return validateManifest(manifest, true);
	}

	/**
	 * Already installed bundles skip the API-version check and only get the flag rules.
	 */
	@Override
	public CompatibilityValidationResult validate(final Bundle bundle)
	{
		BundleInfo manifest = BundleInfo.create(bundle);
		return validateManifest(manifest, false);
	}

	/**
	 * Applies the flag rules whenever the version demands them or any flag is present, without the
	 * API-version check.
	 */
	@Override
	public CompatibilityValidationResult validateCompatibilityFlags(final Bundle bundle)
	{
		BundleInfo manifest = BundleInfo.create(bundle);
		return validateManifestForCompatibilityFlags(manifest);
	}

	@Override
	public CompatibilityValidationResult validateCompatibilityFlags(final File bundleFile)
	{
		BundleInfo manifest = BundleInfo.create(bundleFile);
		return validateManifestForCompatibilityFlags(manifest);
	}

	/**
	 * Checks only the API version; a bundle whose version cannot be determined is reported
	 * compatible.
	 */
	@Override
	public CompatibilityValidationResult validateAPIRequirements(final File file) {
		BundleInfo manifest = BundleInfo.create(file);
		final BundleValidationResultImpl result = new BundleValidationResultImpl();
		result.setCompatible(true);
		Version apiVersionRequiredByBundle = getBundleAPIVersion(manifest);
		if (apiVersionRequiredByBundle != null) {
			checkVersionCompatibility(manifest.getBundleName(), apiVersionRequiredByBundle, result);
		}
		return result;

	}

	/**
	 * For example, a bundle at API 1.12.0 with no flags fails with missingAllCompatibilityFlags,
	 * while one at 1.10.0 with no flags stays compatible.
	 */
	private CompatibilityValidationResult validateManifest(final BundleInfo manifest, final boolean checkForVersionCompatibility)
	{
		final RobotModel.RobotSeries robotSeries = getRobotSeries();
		final BundleValidationResultImpl result = new BundleValidationResultImpl();
		result.setCompatible(true);
		Version apiVersionRequiredByBundle = getBundleAPIVersion(manifest);

		if (apiVersionRequiredByBundle != null)
		{
			if (checkForVersionCompatibility) {
				checkVersionCompatibility(manifest.getBundleName(), apiVersionRequiredByBundle, result);
			}
			// Flags are skipped once the version check has already failed, so the version error is
			// the one reported.
			if (result.isCompatible() && (isVersionRequireCompatibility(apiVersionRequiredByBundle) || hasAnyAttributeInManifest(manifest)))
			{
				checkManifestCompatibility(manifest, robotSeries, result);
			}
		}
		else
		{
			// With no known API version, flags are checked only if the bundle declares at least
			// one.
			if (hasAnyAttributeInManifest(manifest))
			{
				checkManifestCompatibility(manifest, robotSeries, result);
			}
		}

		return result;
	}

	/**
	 * Unlike validateManifest, a null version is passed straight on; isVersionRequireCompatibility
	 * then returns false and only the presence of a flag triggers the check.
	 */
	private CompatibilityValidationResult validateManifestForCompatibilityFlags(BundleInfo manifest)
	{
		final RobotModel.RobotSeries robotSeries = getRobotSeries();
		final BundleValidationResultImpl result = new BundleValidationResultImpl();
		result.setCompatible(true);
		Version apiVersionRequiredByBundle = getBundleAPIVersion(manifest);
		if (isVersionRequireCompatibility(apiVersionRequiredByBundle) || hasAnyAttributeInManifest(manifest))
		{
			checkManifestCompatibility(manifest, robotSeries, result);
		}
		return result;
	}

	/**
	 * Falls back to the package repository when the pom gave no version or an empty one; may still
	 * return null.
	 */
	private Version getBundleAPIVersion(BundleInfo manifest) {
		Version theirVersion  = manifest.getApiVersion();
		// An empty Version is what BundleInfo returns for a jar without a pom.
		if (theirVersion == null || new Version((String)null ).equals(theirVersion))
		{
			theirVersion = tryToGetAPIVersionFromRepo(manifest);
		}
		return theirVersion;
	}

	/**
	 * If the repository cannot name its latest API version, the bundle is let through with only a
	 * logged warning.
	 */
	private boolean checkVersionCompatibility(String bundleName, Version bundleAPIVersion, BundleValidationResultImpl result) {
		if (bundleAPIVersion == null) {
			return true;
		}

		String highestAPIVersionAvailableText = urcapApiPackageRepository.getlatestAPIVersionAvailable();
		if (highestAPIVersionAvailableText == null || highestAPIVersionAvailableText.isEmpty()) {
			Log.warning("Cannot obtain available API Version");
			return true;
		}
		Version highestAPIVersionAvailable = new Version(highestAPIVersionAvailableText);
		// For example, a bundle requiring 1.14.0 on a system whose newest API is 1.13.0 is marked
		// incompatible.
		if (bundleAPIVersion.isGreaterThen(highestAPIVersionAvailable)) {
			result.setCompatible(false);
			result.setError(errorBuilder.notCompatibleWithAPIVersion(bundleName));
			return false;
		}
		return true;
	}

	/**
	 * Maps the Import-Package header to an API version through the repository; returns null when
	 * the repository reports none.
	 */
	private Version tryToGetAPIVersionFromRepo(BundleInfo manifest)
	{
		Version theirVersion = null;
		URCapAPIPackageRepository.VersionInfo theirVersionInfo = urcapApiPackageRepository.getAPIVersionForPackageString(manifest.getPackageImports());
		if (theirVersionInfo.isVersionAvailable())
		{
			theirVersion = new Version(theirVersionInfo.getVersion());
		}
		return theirVersion;
	}

	/**
	 * Missing flags take precedence over invalid ones, and the series check only runs when both
	 * flags are valid.
	 */
	private void checkManifestCompatibility(final BundleInfo manifest, final RobotModel.RobotSeries robotSeries, final BundleValidationResultImpl result)
	{
		String bundleName = manifest.getBundleName();
		Compatible cb3Compatibility = manifest.getCompatibility(RobotModel.RobotSeries.CB3);
		Compatible eSeriesCompatibility = manifest.getCompatibility(RobotModel.RobotSeries.E_SERIES);

		// Either flag UNDEFINED fails the bundle, even if the other flag is valid.
		if (cb3Compatibility == Compatible.UNDEFINED || eSeriesCompatibility == Compatible.UNDEFINED)
		{
			result.setCompatible(false);
			setCompatibleFlagUndefinedError(cb3Compatibility, eSeriesCompatibility, result, bundleName);
		}
		else if (cb3Compatibility == Compatible.INVALID || eSeriesCompatibility == Compatible.INVALID)
		{
			result.setCompatible(false);
			setCompatibleFlagInvalidError(cb3Compatibility, eSeriesCompatibility, result, bundleName);
		}
		else
		{
			// A COMPATIBLE flag for the current series leaves the result compatible.
			Compatible currentSeriesCompatibility = manifest.getCompatibility(robotSeries);
			if (currentSeriesCompatibility == Compatible.NON_COMPATIBLE)
			{
				onNonCompatibleRobotSeries(result, manifest, bundleName);
			}
		}
	}

	/**
	 * Picks the most specific error: both missing, else the CB3 flag, else the e-Series flag by
	 * elimination.
	 */
	private void setCompatibleFlagUndefinedError(final Compatible cb3Compatibility, final Compatible eSeriesCompatibility, final BundleValidationResultImpl result, final String bundleName)
	{
		if (cb3Compatibility == Compatible.UNDEFINED && eSeriesCompatibility == Compatible.UNDEFINED)
		{
			result.setError(errorBuilder.missingAllCompatibilityFlags(bundleName));
		}
		else if (cb3Compatibility == Compatible.UNDEFINED)
		{
			result.setError(errorBuilder.missingCompatibilityFlag(bundleName, BundleInfo.URCAP_COMPATIBILITY_CB_3));
		}
		else
		{
			result.setError(errorBuilder.missingCompatibilityFlag(bundleName, BundleInfo.URCAP_COMPATIBILITY_E_SERIES));
		}
	}

	private void setCompatibleFlagInvalidError(final Compatible cb3Compatibility, final Compatible eSeriesCompatibility, final BundleValidationResultImpl result, final String bundleName)
	{
		if (cb3Compatibility == Compatible.INVALID && eSeriesCompatibility == Compatible.INVALID)
		{
			result.setError(errorBuilder.invalidAllCompatibilityFlags(bundleName));
		}
		else if (cb3Compatibility == Compatible.INVALID)
		{
			result.setError(errorBuilder.invalidCompatibilityFlag(bundleName, BundleInfo.URCAP_COMPATIBILITY_CB_3));
		}
		else
		{
			result.setError(errorBuilder.invalidCompatibilityFlag(bundleName, BundleInfo.URCAP_COMPATIBILITY_E_SERIES));
		}
	}

	/**
	 * Always reports E_SERIES, so the CB3 flag affects only which error message is chosen.
	 */
	private RobotModel.RobotSeries getRobotSeries()
	{
		return RobotModel.RobotSeries.E_SERIES;
	}

	/**
	 * True when at least one of the two flags is anything other than UNDEFINED, including INVALID.
	 */
	private static boolean hasAnyAttributeInManifest(final BundleInfo manifest)
	{
		Compatible cb3Compatibility = manifest.getCompatibility(RobotModel.RobotSeries.CB3);
		Compatible eSeriesCompatibility = manifest.getCompatibility(RobotModel.RobotSeries.E_SERIES);
		if (cb3Compatibility == Compatible.UNDEFINED && eSeriesCompatibility == Compatible.UNDEFINED)
		{
			return false;
		}
		return true;
	}

	/**
	 * Called only when the current series is NON_COMPATIBLE; the error names the series whose flag
	 * is COMPATIBLE, or all robots when both flags are NON_COMPATIBLE.
	 */
	private void onNonCompatibleRobotSeries(final BundleValidationResultImpl result, final BundleInfo manifest, final String bundleName)
	{
		Compatible cb3Compatibility = manifest.getCompatibility(RobotModel.RobotSeries.CB3);
		Compatible eSeriesCompatibility = manifest.getCompatibility(RobotModel.RobotSeries.E_SERIES);
		if (cb3Compatibility == Compatible.NON_COMPATIBLE && eSeriesCompatibility == Compatible.NON_COMPATIBLE)
		{
			result.setCompatible(false);
			result.setError(errorBuilder.notCompatibleWithAllRobots(bundleName));

		}
		else if (cb3Compatibility == Compatible.COMPATIBLE)
		{
			result.setCompatible(false);
			result.setError(errorBuilder.notCompatibleWithThisRobot(bundleName, RobotModel.RobotSeries.CB3));
		}
		else if (eSeriesCompatibility == Compatible.COMPATIBLE)
		{
			result.setCompatible(false);
			result.setError(errorBuilder.notCompatibleWithThisRobot(bundleName, RobotModel.RobotSeries.E_SERIES));
		}
		else
		{
			// This branch leaves the result compatible and only logs.
			Log.warning("Unsupported robot type compatibility found. Please add support to " + URCapBundleCompatibilityValidatorImpl.class.getName());
		}
	}

	/**
	 * Null is treated as not requiring flags.
	 */
	private static boolean isVersionRequireCompatibility(final Version version)
	{
		// Equality is tested separately because isGreaterThen alone would exclude exactly 1.11.0.
		if (version != null && (version.isGreaterThen(COMPATIBILITY_REQUIRED_SINCE_VERSION) || version.equals(COMPATIBILITY_REQUIRED_SINCE_VERSION)))
		{
			return true;
		}
		return false;
	}

}
