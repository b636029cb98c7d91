/*
 * Validates a Blend by its radius in metres with a Validator<Double>. asValidatorValue reads
 * getRadiusLength in M; asUnitValue goes the other way in two steps, first a Length from the
 * SimpleValueFactory and then a Blend from that length.
 */
package com.ur.polyscope.urcaps.internal.validation;

import com.ur.polyscope.valueobjects.validation.Validator;
import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.blend.BlendFactory;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;

public class RadiusBlendInMValidator extends AbstractUnitValidator<Blend, Double> {
    private SimpleValueFactory simpleValueFactory;
    private BlendFactory blendFactory;

    public RadiusBlendInMValidator(SimpleValueFactory simpleValueFactory, BlendFactory blendFactory, Validator<Double> validator) {
        super(validator);
        this.simpleValueFactory = simpleValueFactory;
        this.blendFactory = blendFactory;
    }

    protected Double asValidatorValue(Blend value) {
        return value.getRadiusLength().getAs(Length.Unit.M);
    }

    protected Blend asUnitValue(Double value) {
        // For example 0.05 becomes a 0.05 m Length before the BlendFactory wraps it.
        Length length = simpleValueFactory.createLength(value, Length.Unit.M);
        return blendFactory.createBlend(length);
    }
}
