/*
 * Implements the URCap API's BlendFactory by wrapping each given Length in a newly created
 * BlendImpl on every call.
 */
package com.ur.polyscope.urcaps.internal.programnodes.blend;

import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.blend.BlendFactory;
import com.ur.urcap.api.domain.value.simple.Length;

public class BlendFactoryImpl implements BlendFactory {
	@Override
	public Blend createBlend(Length length) {
		return new BlendImpl(length);
	}
}
