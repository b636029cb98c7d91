// Stand-in for the URCap API: an angular speed value in the unit asked for.
package com.ur.urcap.api.domain.value.simple;

public interface AngularSpeed {
    enum Unit {
        DEG_S, RAD_S
    }

    double getAs(Unit unit);
}
