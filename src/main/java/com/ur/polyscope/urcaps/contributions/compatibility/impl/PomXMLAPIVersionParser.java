/*
 * Reads a Maven pom.xml stream with SAX and extracts the version text of the dependency whose
 * groupId is com.ur.urcap and whose artifactId is api. parse builds a parser with external
 * entities and external DTD loading turned off, runs a fresh VersionHandler over the stream, and
 * wraps the collected text in a Version. The handler tracks which tags are open through boolean
 * flags that startElement sets and endElement clears. characters appends text to the groupId,
 * artifactId or version buffer.
 */
package com.ur.polyscope.urcaps.contributions.compatibility.impl;

import com.ur.polyscope.urcaps.contributions.compatibility.Version;

import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class PomXMLAPIVersionParser
{

	public static final String DEPENDENCIES_TAG = "dependencies";
	public static final String DEPENDENCY_TAG = "dependency";
	public static final String GROUP_ID_TAG = "groupId";
	public static final String ARTIFACT_ID_TAG = "artifactId";
	public static final String VERSION_TAG = "version";

	static class VersionException extends Exception 
	{
		public VersionException(String message, Exception e) 
		{
			super(message, e);
		}
	}

	/**
	 * A new factory and handler are made on each call, so no parse state carries over between
	 * streams.
	 */
	public Version parse(InputStream is) throws VersionException
	{
		try 
		{
			SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
			// The pom.xml comes from untrusted bundles, so external entities are not resolved
			saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			saxParserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			SAXParser parser = saxParserFactory.newSAXParser();
			VersionHandler handler = new VersionHandler();
			parser.parse(is, handler);

			String versionString = handler.getVersion();
			if (versionString == null) 
			{
				return null;
			}
			return new Version(versionString);
		} catch (Exception e) 
		{
			throw new VersionException(" Can't extract URCap api version", e);
		}
	}

	static class VersionHandler extends DefaultHandler 
	{
		private boolean dependenciesTag;
		private boolean dependencyTag;
		private boolean groupIdTag;
		private boolean artifactIdTag;
		private boolean versionTag;

		/**
		 * SAX may deliver one element's text across several characters calls, so these buffers are
		 * appended to rather than assigned.
		 */
		private String lastGroupId = "";
		private String lastArtifactId = "";
		private String version = "";

		public String getVersion() 
		{
			return version;
		}

		@Override
		public void startElement(final String uri, final String localName, final String qName, final Attributes attributes) throws SAXException 
		{
			super.startElement(uri, localName, qName, attributes);
			if (DEPENDENCIES_TAG.equals(qName)) 
			{
				dependenciesTag = true;
			} else if (DEPENDENCY_TAG.equals(qName)) 
			{
				dependencyTag = true;
			} else if (GROUP_ID_TAG.equals(qName)) 
			{
				groupIdTag = true;
				// Cleared at each groupId start, so the buffer holds only the latest groupId
				// instead of text joined from earlier dependencies.
				lastGroupId = "";
			} else if (ARTIFACT_ID_TAG.equals(qName)) 
			{
				artifactIdTag = true;
				lastArtifactId = "";
			} else if (VERSION_TAG.equals(qName)) 
			{
				versionTag = true;
			}
		}

		@Override
		public void characters(final char[] ch, final int start, final int length) throws SAXException 
		{
			super.characters(ch, start, length);
			String str = new String(ch, start, length);
			// Because of the else-if order, text inside groupId or artifactId is never counted as
			// version text.
			if (groupIdTag) 
			{
				lastGroupId += str;
			} else if (artifactIdTag) 
			{
				lastArtifactId += str;
			} else if (versionTag && isURCapApiTag()) 
			{
				version += str;
			}
		}

		private boolean isURCapApiTag()
		{
			// The match reads the last collected groupId and artifactId, so it depends on those
			// tags coming before version inside the dependency.
			if (dependenciesTag && dependencyTag && "com.ur.urcap".equals(lastGroupId) && "api".equals(lastArtifactId))
			{
				return true;
			}
			return false;
		}

		@Override
		public void endElement(final String uri, final String localName, final String qName) throws SAXException 
		{
			// Each flag is cleared on its matching end tag, so text after a closing tag is no
			// longer routed into that buffer.
			super.endElement(uri, localName, qName);
			if (DEPENDENCIES_TAG.equals(qName)) 
			{
				dependenciesTag = false;
			} else if (DEPENDENCY_TAG.equals(qName)) 
			{
				dependencyTag = false;
			} else if (GROUP_ID_TAG.equals(qName)) 
			{
				groupIdTag = false;
			} else if (ARTIFACT_ID_TAG.equals(qName)) 
			{
				artifactIdTag = false;
			} else if (VERSION_TAG.equals(qName)) 
			{
				versionTag = false;
			}
		}
	}
}
