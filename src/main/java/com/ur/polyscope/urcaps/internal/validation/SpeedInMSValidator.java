/*
 * Checks Speed values through a Validator<Double> in metres per second: asValidatorValue returns
 * the speed as an M_S double, and asUnitValue creates a Speed of that many metres per second via
 * the SimpleValueFactory.
 */
package com.ur.polyscope.urcaps.internal.validation;

import com.ur.polyscope.valueobjects.validation.Validator;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.api.domain.value.simple.Speed;

public class SpeedInMSValidator extends AbstractUnitValidator<Speed, Double> {
    private final SimpleValueFactory valueFactory;

    public SpeedInMSValidator(SimpleValueFactory valueFactory, Validator<Double> validator) {
        super(validator);
        this.valueFactory = valueFactory;
    }

    protected Double asValidatorValue(Speed value) {
        return value.getAs(Speed.Unit.M_S);
    }

    protected Speed asUnitValue(Double value) {
        return valueFactory.createSpeed(value, Speed.Unit.M_S);
    }
}
