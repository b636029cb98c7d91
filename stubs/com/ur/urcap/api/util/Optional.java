// Stand-in for the URCap API: a value that may be absent.
package com.ur.urcap.api.util;

public interface Optional<T> {
    boolean isPresent();

    T get();
}
