/*
 * Builds an inertia matrix from a symmetric 3x3 Matrix3d, then checks the order of its components
 * and the tolerance its equals allows.
 */
package com.ur.polyscope.urcaps.internal.domain.value;

import com.ur.polyscope.urcaps.TestHost;
import com.ur.polyscope.urcaps.domain.value.InertiaMatrixFactory;
import com.ur.urcap.api.domain.value.dynamics.InertiaMatrix;
import com.ur.urcap.api.domain.value.simple.MomentOfInertia;

import javax.vecmath.Matrix3d;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

class InertiaMatrixFactoryImplTest {
    @Test
    void createsAMatrixWhoseComponentsAndEqualityFollowTheCode() throws Exception {
        InertiaMatrixFactory factory = TestHost.injector().getInstance(InertiaMatrixFactory.class);

        InertiaMatrix matrix = factory.createInertiaMatrix(new Matrix3d(1, .1, .2, .1, 2, .3, .2, .3, 3));

        // Components come out as the diagonal Ixx, Iyy, Izz followed by the off-diagonals xy, xz,
        // yz, here 1, 2, 3, .1, .2, .3.
        assertArrayEquals(new double[] {1, 2, 3, .1, .2, .3},
                ((InertiaMatrixImpl) matrix).getComponents(MomentOfInertia.Unit.KG_M2), 0);
        assertEquals(2, matrix.getIyyComponent(MomentOfInertia.Unit.KG_M2), 0);
        // A change of 1e-9 on Ixx still counts as equal but 1e-6 does not, so the tolerance lies
        // between the two.
        assertEquals(factory.createInertiaMatrix(new Matrix3d(1 + 1e-9, .1, .2, .1, 2, .3, .2, .3, 3)), matrix);
        assertNotEquals(factory.createInertiaMatrix(new Matrix3d(1 + 1e-6, .1, .2, .1, 2, .3, .2, .3, 3)), matrix);
    }
}
