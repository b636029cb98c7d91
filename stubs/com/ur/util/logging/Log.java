// Stand-in for the host's logging: writes to standard error.
package com.ur.util.logging;

public class Log {
    public static void warning(String message) {
        System.err.println("WARNING: " + message);
    }

    public static void warning(String message, Throwable throwable) {
        warning(message + ": " + throwable);
    }

    public static void error(String message) {
        System.err.println("ERROR: " + message);
    }

    public static void error(String message, Throwable throwable) {
        error(message + ": " + throwable);
    }
}
