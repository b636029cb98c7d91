/*
 * Time held in seconds: MS scales by 0.001 in both directions and other units by 1. So 1500 ms is
 * stored as 1.5.
 */
package com.ur.polyscope.urcaps.domain.value;

import com.ur.urcap.api.domain.value.simple.Time;

public class TimeImpl extends SimpleValue implements Time {
    public TimeImpl(double value, Unit unit) {
        super(value * siPer(unit), "s");
    }

    @Override
    public double getAs(Unit unit) {
        return si / siPer(unit);
    }

    private static double siPer(Unit unit) {
        return unit == Unit.MS ? 0.001 : 1.0;
    }
}
