package com.ur.polyscope.urcaps.exception;

/**
 * A throwable caught where PolyScope called into a URCap, carried on with the caught throwable's stack trace; it
 * remembers the method that caught it.
 */
public class ProxiedException extends RuntimeException {
    private final StackTraceElement catchingMethod;

    public ProxiedException(Throwable caught) {
        super(caught);
        catchingMethod = getStackTrace()[0];
        setStackTrace(caught.getStackTrace());
    }

    public StackTraceElement findCatchingMethod() {
        return catchingMethod;
    }
}
