// Stand-in for the URCap API: the URCap's answer to an invalid value (the value to use instead).
package com.ur.urcap.api.domain.validation;

public interface ErrorHandler<T> {
    T onError(T illegalValue, T nearestValidValue, String errorMessage);
}
