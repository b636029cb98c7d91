/*
 * Angular speed held in rad/s: DEG_S converts through Math.toRadians and back with Math.toDegrees,
 * and other units pass unchanged. So 90 deg/s is stored as pi/2.
 */
package com.ur.polyscope.urcaps.domain.value;

import com.ur.urcap.api.domain.value.simple.AngularSpeed;

public class AngularSpeedImpl extends SimpleValue implements AngularSpeed {
    public AngularSpeedImpl(double value, Unit unit) {
        super(unit == Unit.DEG_S ? Math.toRadians(value) : value, "rad/s");
    }

    @Override
    public double getAs(Unit unit) {
        return unit == Unit.DEG_S ? Math.toDegrees(si) : si;
    }
}
