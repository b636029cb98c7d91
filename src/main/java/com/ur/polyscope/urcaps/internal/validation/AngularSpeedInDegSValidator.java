/*
 * Bridges AngularSpeed and a Validator<Double> using degrees per second as the common unit:
 * asValidatorValue reads the speed as a DEG_S double, and asUnitValue asks the SimpleValueFactory
 * for a new AngularSpeed from such a double.
 */
package com.ur.polyscope.urcaps.internal.validation;

import com.ur.polyscope.valueobjects.validation.Validator;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;

public class AngularSpeedInDegSValidator extends AbstractUnitValidator<AngularSpeed, Double> {
    private final SimpleValueFactory valueFactory;

    public AngularSpeedInDegSValidator(SimpleValueFactory valueFactory, Validator<Double> validator) {
        super(validator);
        this.valueFactory = valueFactory;
    }

    protected Double asValidatorValue(AngularSpeed value) {
        return value.getAs(AngularSpeed.Unit.DEG_S);
    }

    protected AngularSpeed asUnitValue(Double value) {
        return valueFactory.createAngularSpeed(value, AngularSpeed.Unit.DEG_S);
    }
}
