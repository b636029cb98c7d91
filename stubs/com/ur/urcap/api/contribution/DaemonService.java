// Stand-in for the URCap API: the service a URCap registers to ship a daemon executable.
package com.ur.urcap.api.contribution;

import java.net.URL;

public interface DaemonService {
    void init(DaemonContribution daemonContribution);

    URL getExecutable();
}
