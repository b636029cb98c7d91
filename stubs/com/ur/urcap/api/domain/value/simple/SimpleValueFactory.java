// Stand-in for the URCap API: creates the simple values.
package com.ur.urcap.api.domain.value.simple;

public interface SimpleValueFactory {
    Speed createSpeed(double value, Speed.Unit unit);

    Acceleration createAcceleration(double value, Acceleration.Unit unit);

    AngularSpeed createAngularSpeed(double value, AngularSpeed.Unit unit);

    AngularAcceleration createAngularAcceleration(double value, AngularAcceleration.Unit unit);

    Length createLength(double value, Length.Unit unit);

    Time createTime(double value, Time.Unit unit);

    Percentage createPercentage(double value);
}
