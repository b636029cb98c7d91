// Stand-in for the URCap API: the host's handle on a URCap daemon (extract, start, stop, state).
package com.ur.urcap.api.contribution;

import java.net.URL;

public interface DaemonContribution {
    enum State {
        RUNNING, STOPPED, ERROR
    }

    void installResource(URL url);

    void start();

    void stop();

    State getState();
}
