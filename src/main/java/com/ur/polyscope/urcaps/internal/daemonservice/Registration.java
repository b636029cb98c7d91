/*
 * Records a bundle's symbolic name, a URL string and a version string taken from the bundle's
 * last-modified time.
 */
package com.ur.polyscope.urcaps.internal.daemonservice;

import java.net.URL;

import org.osgi.framework.Bundle;

public class Registration {

	private final String symbolicName;
	private final String url;
	private final String version;

	public Registration(Bundle bundle, URL url){
		// The version is the last-modified timestamp as text, so 1500 becomes "1500", and a bundle
		// modified later gets a different version.
		this(bundle.getSymbolicName(), url.toString(), String.valueOf(bundle.getLastModified()));
	}

	public Registration(String symbolicName, String url, String version){
		this.symbolicName = symbolicName;
		this.url = url;
		this.version = version;
	}

	public boolean isSameAs(Bundle bundle){
		// Matches on name and version only; unlike equals, the URL is not compared.
		if (symbolicName.equals(bundle.getSymbolicName()) && version.equals(String.valueOf(bundle.getLastModified()))){
			return true;
		}
		return false;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Registration)){
			return false;
		}
		Registration other = (Registration)obj;
		if (this.symbolicName.equals(other.symbolicName)
				&& this.url.equals(other.url)
				&& this.version.equals(other.version)){
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals, so equal registrations hash alike.
		return 31 * symbolicName.hashCode() + 17 * url.hashCode() + version.hashCode();
	}

}
