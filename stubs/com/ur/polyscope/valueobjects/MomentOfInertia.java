// Stand-in for the host's value objects: a moment of inertia, kept in kg·m², handed to URCaps as the API's MomentOfInertia.
package com.ur.polyscope.valueobjects;

public final class MomentOfInertia implements com.ur.urcap.api.domain.value.simple.MomentOfInertia {
    private final double kgM2;

    private MomentOfInertia(double kgM2) {
        this.kgM2 = kgM2;
    }

    public static MomentOfInertia create(double value, Unit unit) {
        return new MomentOfInertia(value);
    }

    @Override
    public double getAs(Unit unit) {
        return kgM2;
    }

    /** The value in kg·m². */
    public double asDouble() {
        return kgM2;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MomentOfInertia && Double.compare(kgM2, ((MomentOfInertia) obj).kgM2) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(kgM2);
    }

    @Override
    public String toString() {
        return kgM2 + " kg·m²";
    }
}
