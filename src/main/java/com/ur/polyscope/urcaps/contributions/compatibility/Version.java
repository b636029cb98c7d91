/*
 * Parses and compares dotted versions of up to three parts, keeping a defined flag so that
 * equality and hashing tell undefined apart from 0.0.0.
 */
package com.ur.polyscope.urcaps.contributions.compatibility;

/**
 * A major.minor.micro version; made from null or empty text it is the one undefined version.
 */
public final class Version
{
	private final int major;
	private final int minor;
	private final int micro;
	private final boolean defined;

	public Version(final int major, final int minor, final int micro)
	{
		this.major = major;
		this.minor = minor;
		this.micro = micro;
		this.defined = true;
	}

	public Version(final String text)
	{
		// Null, empty or blank text all make the undefined version, and all three of its parts
		// stay zero.
		String trimmed = text == null ? "" : text.trim();
		defined = !trimmed.isEmpty();
		int[] parts = new int[3];
		if (defined)
		{
			// Parts that are missing stay zero, and String.split drops trailing empty pieces, so
			// "1.2" and "1.2." both give 1.2.0. Text such as "1..2" fails inside Integer.parseInt.
			String[] split = trimmed.split("\\.");
			if (split.length > 3)
			{
				throw new IllegalArgumentException("Invalid version: " + text);
			}
			for (int i = 0; i < split.length; i++)
			{
				parts[i] = Integer.parseInt(split[i]);
			}
		}
		major = parts[0];
		minor = parts[1];
		micro = parts[2];
	}

	/**
	 * Compares part by part from major down and ignores the defined flag, so an undefined version
	 * ranks as 0.0.0. For example, 1.10.0 is greater than 1.9.5.
	 */
	public boolean isGreaterThen(final Version other)
	{
		if (major != other.major)
		{
			return major > other.major;
		}
		if (minor != other.minor)
		{
			return minor > other.minor;
		}
		return micro > other.micro;
	}

	@Override
	public boolean equals(final Object o)
	{
		if (!(o instanceof Version))
		{
			return false;
		}
		Version other = (Version) o;
		return defined == other.defined && major == other.major && minor == other.minor && micro == other.micro;
	}

	@Override
	public int hashCode()
	{
		// An undefined version hashes to -1, while 1.2.3 hashes to (1*31+2)*31+3 = 1026.
		return defined ? (major * 31 + minor) * 31 + micro : -1;
	}

	@Override
	public String toString()
	{
		return defined ? major + "." + minor + "." + micro : "undefined";
	}
}
