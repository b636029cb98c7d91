/*
 * Implements InertiaMatrixFactory by wrapping the given Matrix3d in a new InertiaMatrixImpl on
 * each call. No checking or unit conversion happens here.
 */
package com.ur.polyscope.urcaps.internal.domain.value;

import com.ur.polyscope.urcaps.domain.value.InertiaMatrixFactory;
import com.ur.urcap.api.domain.value.dynamics.InertiaMatrix;

import javax.vecmath.Matrix3d;

public class InertiaMatrixFactoryImpl implements InertiaMatrixFactory {
	@Override
	public InertiaMatrix createInertiaMatrix(Matrix3d inertiaMatrixKgM2) {
		return new InertiaMatrixImpl(inertiaMatrixKgM2);
	}
}
