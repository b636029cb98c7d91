/*
 * A minimal Optional in which null means absent: of rejects null, empty hands out one shared
 * instance, and get throws NoSuchElementException when no value is held.
 */
package com.ur.polyscope.urcaps.util;

import com.ur.urcap.api.util.Optional;

import java.util.NoSuchElementException;

public final class OptionalImpl<T> implements Optional<T> {
    private static final OptionalImpl<?> EMPTY = new OptionalImpl<Object>(null);
    private final T value;

    private OptionalImpl(T value) {
        this.value = value;
    }

    public static <T> Optional<T> of(T value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        return new OptionalImpl<T>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        // The unchecked cast holds for any T because the shared empty instance never contains a
        // value.
        return (Optional<T>) EMPTY;
    }

    @Override
    public boolean isPresent() {
        return value != null;
    }

    @Override
    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }
}
