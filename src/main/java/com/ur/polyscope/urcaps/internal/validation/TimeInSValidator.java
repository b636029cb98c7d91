/*
 * Adapts Time values to a Validator<Double> in seconds: asValidatorValue reads the time in S, and
 * asUnitValue makes a Time from a seconds double, so 1.5 gives a 1.5 s Time.
 */
package com.ur.polyscope.urcaps.internal.validation;

import com.ur.polyscope.valueobjects.validation.Validator;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.api.domain.value.simple.Time;

public class TimeInSValidator extends AbstractUnitValidator<Time, Double> {
    private final SimpleValueFactory valueFactory;

    public TimeInSValidator(SimpleValueFactory svf, Validator<Double> validator) {
        super(validator);
        this.valueFactory = svf;
    }

    protected Double asValidatorValue(Time value) {
        return value.getAs(Time.Unit.S);
    }

    protected Time asUnitValue(Double value) {
        return valueFactory.createTime(value, Time.Unit.S);
    }
}
