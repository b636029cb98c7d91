/*
 * Checks that the simple value types from the injected factory convert between units and compare
 * by amount, not by the unit they were created in.
 */
package com.ur.polyscope.urcaps.domain.value;

import com.ur.polyscope.urcaps.TestHost;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.api.domain.value.simple.Speed;
import com.ur.urcap.api.domain.value.simple.Time;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

class SimpleValueFactoryImplTest {
    /**
     * Tolerance for conversions, which use floating-point arithmetic and need not be exact.
     */
    private static final double EPS = 1e-9;

    @Test
    void valuesConvertBetweenTheirUnitsAndCompareByAmount() throws Exception {
        SimpleValueFactory factory = TestHost.injector().getInstance(SimpleValueFactory.class);

        Speed speed = factory.createSpeed(250, Speed.Unit.MM_S);
        // 250 mm/s divided by 1000 gives 0.25 m/s.
        assertEquals(0.25, speed.getAs(Speed.Unit.M_S), EPS);
        // Equality compares the amount, so 250 mm/s equals 0.25 m/s, while 0.26 m/s on the next
        // line differs.
        assertEquals(speed, factory.createSpeed(0.25, Speed.Unit.M_S));
        assertNotEquals(speed, factory.createSpeed(0.26, Speed.Unit.M_S));
        assertEquals(1200, factory.createAcceleration(1.2, Acceleration.Unit.M_S2).getAs(Acceleration.Unit.MM_S2), EPS);
        // 60 deg/s times pi/180 gives pi/3 rad/s; the next line turns pi rad/s² back into 180
        // deg/s².
        assertEquals(Math.PI / 3, factory.createAngularSpeed(60, AngularSpeed.Unit.DEG_S).getAs(AngularSpeed.Unit.RAD_S), EPS);
        assertEquals(180, factory.createAngularAcceleration(Math.PI, AngularAcceleration.Unit.RAD_S2).getAs(AngularAcceleration.Unit.DEG_S2), EPS);
        assertEquals(0.005, factory.createLength(5, Length.Unit.MM).getAs(Length.Unit.M), EPS);
        assertEquals(1500, factory.createTime(1.5, Time.Unit.S).getAs(Time.Unit.MS), EPS);
        // 2000 ms and 2 s compare equal, just as the two speeds did.
        assertEquals(factory.createTime(2000, Time.Unit.MS), factory.createTime(2, Time.Unit.S));
        assertEquals(0.4, factory.createPercentage(0.4).getValue(), 0);
        // The API percentage compares equal to the internal Percentage of the same value.
        assertEquals(com.ur.polyscope.valueobjects.Percentage.from(0.4), factory.createPercentage(0.4));
    }
}
