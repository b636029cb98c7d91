// Stand-in for the URCap API: a length value in the unit asked for.
package com.ur.urcap.api.domain.value.simple;

public interface Length {
    enum Unit {
        MM, M
    }

    double getAs(Unit unit);
}
