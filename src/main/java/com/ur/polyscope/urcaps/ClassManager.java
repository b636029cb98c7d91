package com.ur.polyscope.urcaps;

/**
 * Finds the class that called into PolyScope, past the filtered classes and the aspect plumbing.
 */
public interface ClassManager {
    ClassManager addFilterClass(Class filterClass);

    Class getCallingClass(Class<?> thisClass);
}
