/*
 * Builds the API's InertiaMatrix from a Matrix3d of inertia values.
 */
package com.ur.polyscope.urcaps.domain.value;

import com.ur.urcap.api.domain.value.dynamics.InertiaMatrix;

import javax.vecmath.Matrix3d;

public interface InertiaMatrixFactory {
    InertiaMatrix createInertiaMatrix(Matrix3d inertiaMatrixKgM2);
}
