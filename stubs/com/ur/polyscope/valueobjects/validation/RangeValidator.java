// Stand-in for the host's value objects: a limit check on [min, max] whose nearest valid value is the clamped one.
package com.ur.polyscope.valueobjects.validation;

public class RangeValidator implements Validator<Double> {
    private final double min;
    private final double max;

    public RangeValidator(double min, double max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public ValidationResult<Double> validate(Double value) {
        if (value >= min && value <= max) {
            return new ValidationResult<>(true, value, null);
        }
        double nearest = Math.max(min, Math.min(max, value));
        return new ValidationResult<>(false, nearest, "Value " + value + " is outside [" + min + ", " + max + "]");
    }
}
