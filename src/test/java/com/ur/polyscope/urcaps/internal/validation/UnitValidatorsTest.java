/*
 * Tests validators that check a value in one unit against a RangeValidator and hand results back
 * in the caller's unit. With a null error handler, a valid value comes back as the same object and
 * an invalid one is replaced by the nearest bound. With a handler, the handler gets the value, its
 * nearest valid value and a message, and it is asked again until it returns a valid value, with
 * IllegalStateException after 100 tries.
 */
package com.ur.polyscope.urcaps.internal.validation;

import com.google.inject.Injector;
import com.ur.polyscope.urcaps.TestHost;
import com.ur.polyscope.valueobjects.validation.RangeValidator;
import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.blend.BlendFactory;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.api.domain.value.simple.Speed;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class UnitValidatorsTest {
    @Test
    void anInvalidValueBecomesTheNearestValidOneInTheCallersUnit() throws Exception {
        Injector injector = TestHost.injector();
        SimpleValueFactory values = injector.getInstance(SimpleValueFactory.class);
        AngularSpeedInDegSValidator joint = new AngularSpeedInDegSValidator(values, new RangeValidator(0, 180));
        RadiusBlendInMValidator blend = new RadiusBlendInMValidator(values, injector.getInstance(BlendFactory.class), new RangeValidator(0, 0.1));

        AngularSpeed valid = values.createAngularSpeed(1, AngularSpeed.Unit.RAD_S);
        assertSame(valid, joint.getValidValue(valid, null));
        // 4 rad/s is about 229.2 deg/s, above the limit of 180, so it becomes 180 deg/s, which
        // reads back as π rad/s.
        assertEquals(Math.PI, joint.getValidValue(values.createAngularSpeed(4, AngularSpeed.Unit.RAD_S), null).getAs(AngularSpeed.Unit.RAD_S), 1e-9);
        Blend tooLarge = injector.getInstance(BlendFactory.class).createBlend(values.createLength(250, Length.Unit.MM));
        // 250 mm is 0.25 m, above the 0.1 limit, so the radius becomes 0.1 m.
        assertEquals(0.1, blend.getValidValue(tooLarge, null).getRadiusLength().getAs(Length.Unit.M), 1e-12);
    }

    @Test
    void theErrorHandlerIsAskedUntilTheValueIsValidAndAtMostAHundredTimes() throws Exception {
        SimpleValueFactory values = TestHost.injector().getInstance(SimpleValueFactory.class);
        SpeedInMSValidator validator = new SpeedInMSValidator(values, new RangeValidator(0, 1));
        Speed tooFast = values.createSpeed(2, Speed.Unit.M_S);
        List<Speed> nearest = new ArrayList<>();

        Speed chosen = validator.getValidValue(tooFast, (value, nearestValid, message) -> {
            assertSame(tooFast, value);
            assertNotNull(message);
            nearest.add(nearestValid);
            // 500 mm/s is 0.5 m/s, inside 0..1, so one call is enough.
            return values.createSpeed(500, Speed.Unit.MM_S);
        });
        assertEquals(0.5, chosen.getAs(Speed.Unit.M_S), 1e-12);
        assertEquals(1, nearest.size());
        // For 2 m/s, the nearest value in 0..1 is 1 m/s.
        assertEquals(values.createSpeed(1, Speed.Unit.M_S), nearest.get(0));

        int[] calls = {0};
        assertThrows(IllegalStateException.class, () -> validator.getValidValue(tooFast, (value, nearestValid, message) -> {
            calls[0]++;
            // Handing back the same invalid value never ends the loop, so the validator stops
            // after 100 calls with IllegalStateException.
            return value;
        }));
        assertEquals(100, calls[0]);
    }
}
