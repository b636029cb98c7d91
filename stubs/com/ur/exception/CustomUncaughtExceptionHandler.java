// Stand-in for the host's uncaught exception handler: told which classes were on the stack when a throwable passed.
package com.ur.exception;

public interface CustomUncaughtExceptionHandler {
    void setStackTraceClassesForThrowable(Class<?>[] classes, Throwable throwable);
}
