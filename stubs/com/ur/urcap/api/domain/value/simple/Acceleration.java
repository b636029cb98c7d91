// Stand-in for the URCap API: an acceleration value in the unit asked for.
package com.ur.urcap.api.domain.value.simple;

public interface Acceleration {
    enum Unit {
        MM_S2, M_S2
    }

    double getAs(Unit unit);
}
