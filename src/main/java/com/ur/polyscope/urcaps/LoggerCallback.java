package com.ur.polyscope.urcaps;

/**
 * Receives what a SourceLoggable reports.
 */
public interface LoggerCallback<T> {
    void log(T entry);
}
