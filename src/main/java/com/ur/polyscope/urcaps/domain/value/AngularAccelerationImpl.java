/*
 * Angular acceleration held in rad/s2: DEG_S2 converts through Math.toRadians and Math.toDegrees,
 * and other units pass unchanged. So 180 deg/s2 is stored as pi.
 */
package com.ur.polyscope.urcaps.domain.value;

import com.ur.urcap.api.domain.value.simple.AngularAcceleration;

public class AngularAccelerationImpl extends SimpleValue implements AngularAcceleration {
    public AngularAccelerationImpl(double value, Unit unit) {
        super(unit == Unit.DEG_S2 ? Math.toRadians(value) : value, "rad/s2");
    }

    @Override
    public double getAs(Unit unit) {
        return unit == Unit.DEG_S2 ? Math.toDegrees(si) : si;
    }
}
