/*
 * Speed held in m/s: MM_S scales by 0.001 in both directions and other units by 1. So 100 mm/s is
 * stored as 0.1 and reads back as 100.
 */
package com.ur.polyscope.urcaps.domain.value;

import com.ur.urcap.api.domain.value.simple.Speed;

public class SpeedImpl extends SimpleValue implements Speed {
    public SpeedImpl(double value, Unit unit) {
        super(value * siPer(unit), "m/s");
    }

    @Override
    public double getAs(Unit unit) {
        return si / siPer(unit);
    }

    private static double siPer(Unit unit) {
        return unit == Unit.MM_S ? 0.001 : 1.0;
    }
}
