/*
 * Wraps one blend radius Length as a Blend value; its equality, hash code and text form all come
 * directly from that radius.
 */
package com.ur.polyscope.urcaps.internal.programnodes.blend;

import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.simple.Length;

public class BlendImpl implements Blend {
	private final Length radiusLength;

	public BlendImpl(Length radiusLength) {
		this.radiusLength = radiusLength;
	}

	@Override
	public Length getRadiusLength() {
		return radiusLength;
	}

	@Override
	public boolean equals(Object obj) {
		// Only BlendImpl instances can be equal, so another Blend type with the same radius
		// compares unequal, and null gives false.
		if (obj instanceof BlendImpl) {
			BlendImpl blend = (BlendImpl) obj;
			return radiusLength.equals(blend.radiusLength);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return radiusLength.hashCode();
	}

	@Override
	public String toString() {
		return radiusLength.toString();
	}
}
