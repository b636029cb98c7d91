// Stand-in for the URCap API: an angular acceleration value in the unit asked for.
package com.ur.urcap.api.domain.value.simple;

public interface AngularAcceleration {
    enum Unit {
        DEG_S2, RAD_S2
    }

    double getAs(Unit unit);
}
