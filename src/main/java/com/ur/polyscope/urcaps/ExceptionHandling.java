package com.ur.polyscope.urcaps;

/**
 * Reduces a throwable's stack trace to the part that lies outside PolyScope.
 */
public interface ExceptionHandling {
    String getStackTraceOutsidePolyScope(Throwable e);
}
