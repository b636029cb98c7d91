/*
 * Starts, stops and checks whether a given Daemon is running.
 */
package com.ur.polyscope.urcaps.internal.daemonservice;

public interface DaemonRunService {
    void start(Daemon daemon);
    void stop(Daemon daemon);
    boolean isRunning(Daemon daemon);
}
