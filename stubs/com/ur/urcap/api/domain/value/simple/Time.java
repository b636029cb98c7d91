// Stand-in for the URCap API: a time value in the unit asked for.
package com.ur.urcap.api.domain.value.simple;

public interface Time {
    enum Unit {
        MS, S
    }

    double getAs(Unit unit);
}
