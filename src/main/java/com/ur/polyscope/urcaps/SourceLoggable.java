package com.ur.polyscope.urcaps;

/**
 * A source whose reports go to a callback the host sets.
 */
public interface SourceLoggable<T> {
    void setLoggingCallback(LoggerCallback<T> callback);
}
