/*
 * Keeps the formatted trace of the most recent URCap error: handle formats a throwable through
 * ExceptionHandling and stores it, hasError reports whether one is stored, and clearError drops
 * it. getErrorPanel copies the stored text into the injected panel before returning it. A second
 * handle call replaces the earlier trace.
 */
package com.ur.polyscope.urcaps.internal;

import com.ur.polyscope.urcaps.ExceptionHandling;
import com.ur.polyscope.urcaps.URCapErrorHandler;
import com.ur.polyscope.urcaps.URCapErrorPanel;

import javax.inject.Inject;

public class URCapErrorHandlerImpl implements URCapErrorHandler {

    private final URCapErrorPanel errorPanel;
    private final ExceptionHandling exceptionHandling;
    protected String stackTrace;

    @Inject
    public URCapErrorHandlerImpl(URCapErrorPanel errorPanel,
                                 ExceptionHandling exceptionHandling) {

        this.errorPanel = errorPanel;
        this.exceptionHandling = exceptionHandling;
    }

    public URCapErrorPanel getErrorPanel() {
        errorPanel.setStackTrace(stackTrace);
        return errorPanel;
    }

    @Override
    public void handle(Throwable e) {
        stackTrace = exceptionHandling.getStackTraceOutsidePolyScope(e);
    }

    public boolean hasError() {
        if (stackTrace != null) {
            return true;
        }
        else {
            return false;
        }
    }

    public void clearError() {
        stackTrace = null;
    }
}
