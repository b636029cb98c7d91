/*
 * Validates Acceleration values with a Validator<Double> by working in metres per second squared:
 * asValidatorValue reads the value in M_S2, and asUnitValue builds a new Acceleration from a
 * double through the SimpleValueFactory, so 2.0 becomes 2.0 M_S2.
 */
package com.ur.polyscope.urcaps.internal.validation;

import com.ur.polyscope.valueobjects.validation.Validator;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;

public class AccelerationInMS2Validator extends AbstractUnitValidator<Acceleration, Double> {
    private final SimpleValueFactory valueFactory;

    public AccelerationInMS2Validator(SimpleValueFactory valueFactory, Validator<Double> validator) {
        super(validator);
        this.valueFactory = valueFactory;
    }

    protected Double asValidatorValue(Acceleration value) {
        return value.getAs(Acceleration.Unit.M_S2);
    }

    protected Acceleration asUnitValue(Double value) {
        return valueFactory.createAcceleration(value, Acceleration.Unit.M_S2);
    }
}
