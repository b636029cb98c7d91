package com.ur.polyscope.urcaps;

public interface URCapErrorHandler {
    void handle(Throwable throwable);
}
