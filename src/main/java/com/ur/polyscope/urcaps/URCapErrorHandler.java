package com.ur.polyscope.urcaps;

/**
 * Keeps the error a URCap has caused and gives the host the panel that shows it.
 */
public interface URCapErrorHandler {
    void handle(Throwable e);

    boolean hasError();

    void clearError();

    URCapErrorPanel getErrorPanel();
}
