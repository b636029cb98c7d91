// Stand-in for the host's value objects: the outcome of a validation, with the nearest valid value.
package com.ur.polyscope.valueobjects.validation;

public final class ValidationResult<T> {
    private final boolean valid;
    private final T validValue;
    private final String errorMessage;

    public ValidationResult(boolean valid, T validValue, String errorMessage) {
        this.valid = valid;
        this.validValue = validValue;
        this.errorMessage = errorMessage;
    }

    public boolean isValid() {
        return valid;
    }

    public T validValue() {
        return validValue;
    }

    public String errorMessage() {
        return errorMessage;
    }
}
