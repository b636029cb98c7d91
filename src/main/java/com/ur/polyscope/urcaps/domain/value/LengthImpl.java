/*
 * Length held in metres: MM multiplies by 0.001 on the way in and divides back out, and other
 * units use 1. So 250 mm is stored as 0.25.
 */
package com.ur.polyscope.urcaps.domain.value;

import com.ur.urcap.api.domain.value.simple.Length;

public class LengthImpl extends SimpleValue implements Length {
    public LengthImpl(double value, Unit unit) {
        super(value * siPer(unit), "m");
    }

    @Override
    public double getAs(Unit unit) {
        return si / siPer(unit);
    }

    private static double siPer(Unit unit) {
        return unit == Unit.MM ? 0.001 : 1.0;
    }
}
