/*
 * Lets a Validator<Double> check AngularAcceleration values in degrees per second squared:
 * asValidatorValue converts to a DEG_S2 double, and asUnitValue turns a double back into an
 * AngularAcceleration in the same unit, so 90.0 becomes 90 DEG_S2.
 */
package com.ur.polyscope.urcaps.internal.validation;

import com.ur.polyscope.valueobjects.validation.Validator;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;

public class AngularAccelerationInDegS2Validator extends AbstractUnitValidator<AngularAcceleration, Double> {
    private final SimpleValueFactory valueFactory;

    public AngularAccelerationInDegS2Validator(SimpleValueFactory valueFactory, Validator<Double> validator) {
        super(validator);
        this.valueFactory = valueFactory;
    }

    protected Double asValidatorValue(AngularAcceleration value) {
        return value.getAs(AngularAcceleration.Unit.DEG_S2);
    }

    protected AngularAcceleration asUnitValue(Double value) {
        return valueFactory.createAngularAcceleration(value, AngularAcceleration.Unit.DEG_S2);
    }
}
