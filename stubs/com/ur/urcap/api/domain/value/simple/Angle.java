// Stand-in for the URCap API: an angle value in the unit asked for.
package com.ur.urcap.api.domain.value.simple;

public interface Angle {
    enum Unit {
        DEG, RAD
    }

    double getAs(Unit unit);
}
