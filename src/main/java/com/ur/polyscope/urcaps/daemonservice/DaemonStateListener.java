package com.ur.polyscope.urcaps.daemonservice;

import com.ur.urcap.api.contribution.DaemonContribution;

/**
 * Told when a URCap daemon has reached the state it was started or stopped into.
 */
public interface DaemonStateListener {
    void stateChanged(DaemonContribution.State state);
}
