// Stand-in for the URCap API: a moment of inertia value in the unit asked for.
package com.ur.urcap.api.domain.value.simple;

public interface MomentOfInertia {
    enum Unit {
        KG_M2
    }

    double getAs(Unit unit);
}
