/*
 * Acceleration held in m/s2: MM_S2 scales by 0.001 on the way in and divides back out, and every
 * other unit scales by 1. So 500 mm/s2 is stored as 0.5.
 */
package com.ur.polyscope.urcaps.domain.value;

import com.ur.urcap.api.domain.value.simple.Acceleration;

public class AccelerationImpl extends SimpleValue implements Acceleration {
    public AccelerationImpl(double value, Unit unit) {
        super(value * siPer(unit), "m/s2");
    }

    @Override
    public double getAs(Unit unit) {
        return si / siPer(unit);
    }

    private static double siPer(Unit unit) {
        return unit == Unit.MM_S2 ? 0.001 : 1.0;
    }
}
