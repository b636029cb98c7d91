/*
 * Implements the URCap API's SimpleValueFactory by constructing this package's value classes,
 * which store SI amounts. Each call builds a new object, so whether two results are equal depends
 * on SimpleValue.equals comparing their class and SI amount.
 */
package com.ur.polyscope.urcaps.domain.value;

import com.ur.polyscope.valueobjects.Percentage;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.api.domain.value.simple.Speed;
import com.ur.urcap.api.domain.value.simple.Time;

public class SimpleValueFactoryImpl implements SimpleValueFactory {
    /**
     * The unit only chooses SpeedImpl's scale factor, and the value is always kept in m/s
     * whichever unit it arrives in.
     */
    @Override
    public Speed createSpeed(double value, Speed.Unit unit) {
        return new SpeedImpl(value, unit);
    }

    @Override
    public Acceleration createAcceleration(double value, Acceleration.Unit unit) {
        return new AccelerationImpl(value, unit);
    }

    @Override
    public AngularSpeed createAngularSpeed(double value, AngularSpeed.Unit unit) {
        return new AngularSpeedImpl(value, unit);
    }

    @Override
    public AngularAcceleration createAngularAcceleration(double value, AngularAcceleration.Unit unit) {
        return new AngularAccelerationImpl(value, unit);
    }

    @Override
    public Length createLength(double value, Length.Unit unit) {
        return new LengthImpl(value, unit);
    }

    @Override
    public Time createTime(double value, Time.Unit unit) {
        return new TimeImpl(value, unit);
    }

    /**
     * Unlike the other methods, this one delegates to Percentage.from and returns that type rather
     * than a SimpleValue subclass.
     */
    @Override
    public Percentage createPercentage(double value) {
        return Percentage.from(value);
    }
}
