// Stand-in for the host's value objects: checks a value against the host's limits.
package com.ur.polyscope.valueobjects.validation;

public interface Validator<T> {
    ValidationResult<T> validate(T value);
}
