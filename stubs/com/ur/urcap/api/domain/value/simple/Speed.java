// Stand-in for the URCap API: a speed value in the unit asked for.
package com.ur.urcap.api.domain.value.simple;

public interface Speed {
    enum Unit {
        MM_S, M_S
    }

    double getAs(Unit unit);
}
