/*
 * Keeps, for each URCap API version, the version of every API package it offers, and answers which
 * API version a URCap's import list can run against. Callers fill it through
 * addPackageInfoToRepository. getAPIVersionForPackageString parses an OSGi Import-Package style
 * string and keeps the com.ur imports that carry a version. getAPIVersionForPackageSet then walks
 * the API versions from highest down and returns the first one whose packages cover every import.
 * Results come back as VersionInfo, whose status says why no version was found.
 */
package com.ur.polyscope.urcaps.version;

import com.ur.lang.Defense;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Singleton;

import org.osgi.framework.Version;

@Singleton
public class URCapAPIPackageRepository {

    public enum LOOKUP_STATUS {
        VERSION_MATCH_FOUND,
        NO_VERSION_MATCH_FOUND,
        NO_PACKAGE_IMPORTS_FOUND,
        API_REPO_UNAVAILABLE
    }

    /**
     * The version string is set only together with VERSION_MATCH_FOUND; every other status carries
     * null.
     */
    public static class VersionInfo {
        String version;
        LOOKUP_STATUS status;

        public VersionInfo(String v, LOOKUP_STATUS status) {
            this.version = v;
            this.status = status;
        }

        public boolean isVersionAvailable() {
            return !(version == null || version.isEmpty());
        }

        public LOOKUP_STATUS getStatus() {
            return this.status;
        }

        public String getVersion() {
            return this.version;
        }
    }

    /**
     * A TreeMap keyed by OSGi Version sorts API versions numerically, so 1.10.0 comes after 1.9.0;
     * the casts to TreeMap in the lookups rely on this field staying a TreeMap.
     */
    private Map<Version, HashMap<String, Version>> apiPackageRepository;

    public URCapAPIPackageRepository() {
        apiPackageRepository = new TreeMap<>();
    }

    /**
     * Version normalises the text, so "1.9" and "1.9.0" reach the same key, and malformed text
     * makes its constructor throw IllegalArgumentException. Adding the same package twice under
     * one API version keeps the last version.
     */
    public void addPackageInfoToRepository(String apiVersionText, String packageName, String packageVersion) {
        Version apiVersion = new Version(apiVersionText);
        HashMap<String, Version> packageInfoMap = apiPackageRepository.get(apiVersion);
        if (packageInfoMap == null) {
            packageInfoMap = new HashMap<>();
            apiPackageRepository.put(apiVersion,packageInfoMap);
        }
        packageInfoMap.put(packageName, new Version(packageVersion));
    }

    /**
     * Example: com.ur.urcap.api.contribution;version="[1.8.0,2)",org.osgi.framework;version="1.3"
     * yields one required entry, com.ur.urcap.api.contribution mapped to [1.8.0,2); the OSGi
     * package is dropped because it is not under com.ur.
     */
    public VersionInfo getAPIVersionForPackageString(String packageString) {
        if (apiPackageRepository == null || apiPackageRepository.isEmpty()) return new VersionInfo(null, LOOKUP_STATUS.API_REPO_UNAVAILABLE);
        if (packageString == null) return new VersionInfo(null, LOOKUP_STATUS.NO_PACKAGE_IMPORTS_FOUND);
        HashMap<String,String> packageInfoMap = new HashMap<>();
        //Split at the commas between imports, not at those inside a quoted version range
        String[] splited = packageString.replace(" ", "").split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)");
        // The split regex uses a lookahead that accepts a comma only when an even number of quotes
        // follows it, so the comma in "[1.8.0,2)" is not treated as a separator.
        for (String packageImport : splited) {
            //Extract package name and version range
            String[] packageImportLineSplit = packageImport.replace("\"", "").split(";");
            // Quotes are stripped only after that split, so the range comma stays protected; an
            // import with no attributes has no version to match and is skipped.
            if (packageImportLineSplit.length > 1)  {
                String versionRangeText = extractVersionRange(packageImportLineSplit);
                if (versionRangeText.isEmpty()) continue;
                if (ifURCapInternalPackage(packageImportLineSplit[0])) packageInfoMap.put(packageImportLineSplit[0], versionRangeText);
            }
        }
        if (packageInfoMap.isEmpty()) return new VersionInfo(null, LOOKUP_STATUS.NO_PACKAGE_IMPORTS_FOUND);
        return getAPIVersionForPackageSet(packageInfoMap);
    }

    //returns the highest API version that provides all required packages
    public VersionInfo getAPIVersionForPackageSet(Map<String, String> requiredPackages) {
        if (apiPackageRepository == null || apiPackageRepository.isEmpty()) return new VersionInfo(null, LOOKUP_STATUS.API_REPO_UNAVAILABLE);
        for (Version version : ((TreeMap<Version, HashMap<String, Version>>) apiPackageRepository).descendingKeySet()) {
            Map<String, Version> providedPackages = apiPackageRepository.get(version);
            if (areAllPackagesBeingProvided(providedPackages, requiredPackages)) return new VersionInfo(version.toString(), LOOKUP_STATUS.VERSION_MATCH_FOUND);
        }
        return new VersionInfo(null, LOOKUP_STATUS.NO_VERSION_MATCH_FOUND);
    }

    public String getlatestAPIVersionAvailable() {
        if (apiPackageRepository.isEmpty()) return null;
        Version highestVersion = ((TreeMap<Version, HashMap<String, Version>>) apiPackageRepository).lastKey();
        return (highestVersion != null)? highestVersion.toString() : null;
    }

    private boolean ifURCapInternalPackage(String packageName) {
        // Accepts com.ur itself and names under com.ur., but not a name like com.urx.
        if (!(packageName.startsWith("com.ur;") || packageName.equals("com.ur") || packageName.startsWith("com.ur."))) return false;
        return true;
    }

    /**
     * Only the first version= attribute counts, and the check is case-sensitive. With no version
     * attribute the result is an empty string, which the caller skips.
     */
    private String extractVersionRange(String[] lines) {
        String version = "";
        for (int j = 1; j < lines.length; j++) {
            if (lines[j].startsWith("version=")) {
                version = lines[j].substring("version=".length());
                break;
            }
        }
        return version.trim();
    }

    private boolean areAllPackagesBeingProvided(Map<String, Version> providedPackages, Map<String, String> requiredPackages) {
        Defense.notNull(providedPackages);
        for (Map.Entry<String, String> requiredPackage : requiredPackages.entrySet()) {
            String requiredPackageName = requiredPackage.getKey();
            Version vToSearchFor = extractVersionText(requiredPackages.get(requiredPackageName));
            // A missing package, or a major.minor mismatch on any one required package, rejects
            // the whole API version.
            if (!providedPackages.containsKey(requiredPackageName) || !ifVersionMatches(providedPackages.get(requiredPackageName), vToSearchFor)) return false;
        }
        return true;
    }

    private boolean ifVersionMatches(Version version, Version vToSearchFor) {
        // Micro and qualifier are ignored: a provided 1.7.0 meets a required 1.7.4, but a provided
        // 1.8.0 does not meet a required 1.7.
        if (version.equals(vToSearchFor) || (version.getMajor() == vToSearchFor.getMajor() && version.getMinor() == vToSearchFor.getMinor())) return true;
        return false;
    }

    private Version extractVersionText(String versionText) {
        // Only the lower bound is used and the upper bound is dropped: [1.7.4,2) gives 1.7.4, and
        // a plain 1.8 gives 1.8.0.
        if (isDefinedAsRange(versionText)) {
            String vRange = versionText.substring(1, versionText.length() - 1);
            String[] versionInfo = vRange.split(",");
            if(versionText.startsWith("(")) {
                return getNextMinorVersion(versionInfo[0]);// for example range (1.3.7,2) gives version 1.4.0
            } else {
                return new Version(versionInfo[0]);
            }
        }
        else {
            return new Version(versionText);
        }
    }

    private Version getNextMinorVersion(String version) {
        Version v = new Version (version);
        // Micro is reset to 0, so an exclusive lower bound asks for the next minor.
        return new Version(v.getMajor(), v.getMinor() + 1, 0);
    }

    //Check if package version range defined as (4,5), [1,5], (2.5,3.4.5), [2.3.7,5] eg: range
    private boolean isDefinedAsRange (String text) {
        if (!text.isEmpty() && isEnclosedByBrackets(text) && text.contains(",")) return true;
        return false;
    }

    private boolean isEnclosedByBrackets (String text) {
        // Opening and closing brackets are checked separately, so a mixed form such as [1.0,2)
        // passes.
        if ((!text.startsWith("[") && !text.startsWith("(")) || (!text.endsWith("]") && !text.endsWith(")"))) return false;
        return true;
    }

}
