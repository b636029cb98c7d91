/*
 * Reads a URCap bundle's manifest headers and its Maven pom.xml, from either a jar file on disk or
 * an installed OSGi bundle, and keeps the bundle name, the API version from the pom and a
 * per-robot-series compatibility verdict. Both create methods gather headers and version first,
 * build the instance, then fill the compatibility map through parseManifest, so callers only get
 * an instance whose map is already populated. Lookups for a series that was never stored report
 * UNDEFINED.
 */
package com.ur.polyscope.urcaps.contributions.compatibility.impl;

import com.ur.polyscope.urcaps.contributions.compatibility.Version;
import com.ur.urcap.api.domain.robot.RobotModel;
import com.ur.util.logging.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Dictionary;
import java.util.EnumMap;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.osgi.framework.Bundle;

public final class BundleInfo
{
	public static final String URCAP_COMPATIBILITY_CB_3 = "URCapCompatibility-CB3";
	public static final String URCAP_COMPATIBILITY_E_SERIES = "URCapCompatibility-eSeries";
	public static final String URCAP_PACKAGE_IMPORTS = "Import-Package";
	public static final String BUNDLE_NAME = "Bundle-Name";

	/**
	 * Flag values are matched exactly, so "True" or " true" count as INVALID rather than
	 * COMPATIBLE.
	 */
	private static final String TRUE = "true";
	private static final String FALSE = "false";

	/**
	 * UNDEFINED means the header is absent (or present only under a different letter case),
	 * INVALID means present with a value other than exactly "true" or "false".
	 */
	enum Compatible
	{
		UNDEFINED,

		COMPATIBLE,

		NON_COMPATIBLE,

		INVALID
	}

	private final String bundleName;
	private final Version apiVersion;
	private final Dictionary<String, String> headers;
	/**
	 * Holds one entry per series parsed in parseManifest; a missing header is stored as a null
	 * value, which getCompatibility turns into UNDEFINED.
	 */
	private final EnumMap<RobotModel.RobotSeries, Compatible> robotSeriesCompatibilityMap;

	private BundleInfo(final String bundleName, final Dictionary<String, String> manifestHeaders, final Version apiVersion)
	{
		this.bundleName = bundleName;
		this.headers = manifestHeaders;
		this.apiVersion = apiVersion;
		this.robotSeriesCompatibilityMap = new EnumMap<RobotModel.RobotSeries, Compatible>(RobotModel.RobotSeries.class);
	}

	/**
	 * An unreadable jar or manifest yields an empty header table, so the bundle name is null and
	 * every series reads UNDEFINED instead of failing.
	 */
	public static BundleInfo create(final File file)
	{
		Dictionary<String, String> headers = properties2Dictionary(getManifestProperties(file));
		String bundleName = headers.get(BUNDLE_NAME);
		Version apiVersion = getVersionFromPomXML(file);
		BundleInfo manifest = new BundleInfo(bundleName, headers, apiVersion);
		parseManifest(headers, manifest);
		return manifest;
	}

	/**
	 * Uses the framework's own header dictionary rather than reopening the jar.
	 */
	public static BundleInfo create(final Bundle bundle)
	{
		Dictionary<String, String> headers = bundle.getHeaders();
		String bundleName = headers.get(BUNDLE_NAME);
		Version apiVersion = getVersionFromPomXML(bundle);
		BundleInfo manifest = new BundleInfo(bundleName, headers, apiVersion);
		parseManifest(headers, manifest);
		return manifest;
	}

	public String getPackageImports()
	{
		return headers.get(URCAP_PACKAGE_IMPORTS);
	}

	public Version getApiVersion()
	{
		return apiVersion;
	}

	/**
	 * Only CB3 and E_SERIES are parsed; any other series in the enum falls back to UNDEFINED on
	 * lookup.
	 */
	private static void parseManifest(final Dictionary<String, String> headers, final BundleInfo manifest)
	{
		Compatible cb3 = parseCompatibility(headers, URCAP_COMPATIBILITY_CB_3);
		manifest.robotSeriesCompatibilityMap.put(RobotModel.RobotSeries.CB3, cb3);
		Compatible eSeries = parseCompatibility(headers, URCAP_COMPATIBILITY_E_SERIES);
		manifest.robotSeriesCompatibilityMap.put(RobotModel.RobotSeries.E_SERIES, eSeries);
	}

	/**
	 * Returns null on any failure, including a jar without a manifest entry, where opening the
	 * Manifest on the missing entry throws and is caught here.
	 */
	private static Properties getManifestProperties(final File file)
	{
		ZipFile zf = null;
		try
		{
			zf = new ZipFile(file);
			ZipEntry e = zf.getEntry("META-INF/MANIFEST.MF");
			Properties p = new Properties();
			// Only the main attributes are copied; per-entry sections of the manifest are ignored.
			for (Map.Entry<Object, Object> attribute : new Manifest(zf.getInputStream(e)).getMainAttributes().entrySet())
			{
				p.setProperty(attribute.getKey().toString(), (String) attribute.getValue());
			}
			return p;
		}
		catch (Exception e)
		{
			Log.warning("Can't read manifest from " + file + " :" + e.getMessage());
			return null;
		}
		finally
		{
			if (zf != null)
			{
				try
				{
					zf.close();
				}
				catch (IOException ignored) {}
			}
		}
	}

	/**
	 * A null input gives an empty table so callers can always call get without a null check.
	 */
	private static Dictionary<String, String> properties2Dictionary(final Properties properties)
	{
		if (properties == null)
		{
			return new Hashtable<String, String>();
		}

		Dictionary<String, String> result = new Hashtable<String, String>();
		// The unchecked cast holds because every key was stored through setProperty with a String.
		Enumeration<String> keys = (Enumeration<String>) properties.propertyNames();
		while (keys.hasMoreElements())
		{
			String key = keys.nextElement();
			result.put(key, properties.getProperty(key));
		}
		return result;
	}

	/**
	 * Takes the first entry found under META-INF/maven/ ending in pom.xml, in zip entry order.
	 */
	private static Version getVersionFromPomXML(final File file)
	{
		ZipFile zf = null;
		try
		{
			zf = new ZipFile(file);
			Enumeration<? extends ZipEntry> entries = zf.entries();
			ZipEntry pom = null;
			while (entries.hasMoreElements())
			{
				ZipEntry zipEntry = entries.nextElement();
				if ((zipEntry.getName().startsWith("META-INF/maven/") && (zipEntry.getName().endsWith("pom.xml"))))
				{
					pom = zipEntry;
					break;
				}
			}
			if (pom == null)
			{
				// A jar with no pom gives an empty Version rather than null, while a read or parse
				// failure gives null; getBundleAPIVersion in the validator treats both as
				// "unknown".
				return new Version((String)null);
			}

			InputStream is = zf.getInputStream(pom);	
			PomXMLAPIVersionParser extractor = new PomXMLAPIVersionParser();
			return extractor.parse(is);
		}
		catch (Exception e)
		{
			Log.warning("Can't parse pom.xml from " + file + " :" + e.getMessage());
			return null;
		}
		finally
		{
			if (zf != null)
			{
				try
				{
					zf.close();
				}
				catch (IOException ignored) {}
			}
		}
	}
	
	private static Version getVersionFromPomXML(final Bundle bundle)
	{
		InputStream is = null;
		try
		{
			// Searches recursively below META-INF/maven/ and uses the first match; no pom at all
			// returns null.
			Enumeration<URL> poms = bundle.findEntries("/META-INF/maven/", "pom.xml", true);
			if (poms == null || !poms.hasMoreElements())
			{
				return null;
			}
			URL url = poms.nextElement();
			is = url.openConnection().getInputStream();
			PomXMLAPIVersionParser extractor = new PomXMLAPIVersionParser();
			return extractor.parse(is);
		}
		catch (Exception e)
		{
			Log.warning("Can't parse pom.xml from " + bundle.getSymbolicName() + " :" + e.getMessage());
			return null;
		}
		finally
		{
			if (is != null)
			{
				try
				{
					is.close();
				}
				catch (IOException ignored) {}
			}
		}
	}

	public String getBundleName()
	{
		return bundleName;
	}

	/**
	 * For example, a manifest lacking URCapCompatibility-CB3 stored null for CB3, so this returns
	 * UNDEFINED.
	 */
	public Compatible getCompatibility(RobotModel.RobotSeries series)
	{
		Compatible compatible = robotSeriesCompatibilityMap.get(series);
		if (compatible == null)
		{
			return Compatible.UNDEFINED;
		}
		return compatible;
	}

	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder();
		sb.append("CompatibilityInfo{");
		sb.append("bundleName='").append(bundleName).append('\'');
		for (Map.Entry<RobotModel.RobotSeries, Compatible> entry : this.robotSeriesCompatibilityMap.entrySet())
		{
			sb.append(",").append(entry.getKey()).append("=").append(entry.getValue());
		}
		sb.append(", ApiVersion=").append(apiVersion);
		sb.append('}');
		return sb.toString();
	}

	/**
	 * Returns null, not UNDEFINED, for a missing header; the map lookup in getCompatibility
	 * supplies UNDEFINED.
	 */
	private static Compatible parseCompatibility(final Dictionary<String, String> headers, final String attribute)
	{
		String compatibility = headers.get(attribute);
		// The extra scan demands the exact key spelling, so a header found only through a
		// case-insensitive lookup, as OSGi bundle headers allow, is still treated as missing.
		if (compatibility == null || !validateAttributeNameinManifestWithCase(headers, attribute))
		{
			return null;
		}

		if (TRUE.equals(compatibility))
		{
			return Compatible.COMPATIBLE;
		}
		else if (FALSE.equals(compatibility))
		{
			return Compatible.NON_COMPATIBLE;
		}
		else
		{
			return Compatible.INVALID;
		}
	}

	/**
	 * Linear, case-sensitive scan over all header names.
	 */
	private static boolean validateAttributeNameinManifestWithCase(final Dictionary<String, String> headers, final String attribute)
	{
		Enumeration<String> keys = headers.keys();
		while (keys.hasMoreElements())
		{
			String key = keys.nextElement();
			if (key.equals(attribute))
			{
				return true;
			}
		}
		return false;
	}
}
