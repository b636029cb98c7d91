/*
 * Validates values held in a unit type by converting them to the validator's own type and
 * converting corrections back. Subclasses supply both conversions. With an ErrorHandler, the
 * handler repeatedly proposes replacements until one validates. Without one, the validator's
 * suggested value is substituted silently.
 */
package com.ur.polyscope.urcaps.internal.validation;

import com.ur.polyscope.valueobjects.validation.ValidationResult;
import com.ur.polyscope.valueobjects.validation.Validator;
import com.ur.urcap.api.domain.validation.ErrorHandler;

public abstract class AbstractUnitValidator<V, T> {
    /**
     * This cap stops a handler that keeps returning invalid values from looping forever.
     */
    private static final int MAX_RECURSIVE_ERROR_HANDLER_CALLS = 100;

    private final Validator<T> validator;

    public AbstractUnitValidator(Validator<T> validator) {
        this.validator = validator;
    }

    protected abstract T asValidatorValue(V value);

    protected abstract V asUnitValue(T value);

    public V getValidValue(V uncheckedValue, ErrorHandler<V> errorHandler) {
        V resultValue = uncheckedValue;
        ValidationResult<T> validationResult = validator.validate(asValidatorValue(uncheckedValue));
        if (!validationResult.isValid()) {
            // handleError validates this same value again before asking the handler.
            if (errorHandler != null) {
                resultValue = handleError(uncheckedValue, errorHandler);
            } else {
                // With no handler, the nearest valid value is converted back and returned without
                // notice.
                resultValue = asUnitValue(validationResult.validValue());
            }
        }
        return resultValue;
    }

    private V handleError(V value, ErrorHandler<V> errorHandler) {
        boolean isValid = false;
        int triedTimes = 0;
        // For example, if the handler returns invalid values 100 times in a row, the loop ends
        // unsatisfied.
        while (triedTimes < MAX_RECURSIVE_ERROR_HANDLER_CALLS) {
            ValidationResult<T> validationResult = validator.validate(asValidatorValue(value));
            if (validationResult.isValid()) {
                isValid = true;
                break;
            }
            V nearestValidValue = asUnitValue(validationResult.validValue());
            // The handler's return value replaces the rejected value and is checked in the next
            // round.
            value = errorHandler.onError(value, nearestValidValue, validationResult.errorMessage());
            triedTimes++;
        }
        if (!isValid) {
            // This is reached only when all 100 rounds ended without a valid value.
            throw new IllegalStateException("Too many recursive calls to error handler without valid value returned!");
        }
        return value;
    }
}
