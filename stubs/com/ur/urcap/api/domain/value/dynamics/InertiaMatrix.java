// Stand-in for the URCap API: an inertia matrix, read component by component in the unit asked for.
package com.ur.urcap.api.domain.value.dynamics;

import com.ur.urcap.api.domain.value.simple.MomentOfInertia;

public interface InertiaMatrix {
    double getIxxComponent(MomentOfInertia.Unit unit);

    double getIyyComponent(MomentOfInertia.Unit unit);

    double getIzzComponent(MomentOfInertia.Unit unit);

    double getIxyComponent(MomentOfInertia.Unit unit);

    double getIxzComponent(MomentOfInertia.Unit unit);

    double getIyzComponent(MomentOfInertia.Unit unit);
}
