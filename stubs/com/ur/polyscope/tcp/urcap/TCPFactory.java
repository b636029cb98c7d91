// Stand-in for the host's TCP model: wraps a TCP reference as the API's TCP.
package com.ur.polyscope.tcp.urcap;

import com.ur.polyscope.tcp.TCPInternal;
import com.ur.polyscope.tcp.TCPRef;
import com.ur.urcap.api.domain.tcp.TCP;

public class TCPFactory {
    public TCP createTCPWrapper(TCPRef tcpRef) {
        return new TCPWrapper(tcpRef);
    }

    private static final class TCPWrapper implements TCP, TCPInternal {
        private final TCPRef tcpRef;

        TCPWrapper(TCPRef tcpRef) {
            this.tcpRef = tcpRef;
        }

        @Override
        public TCPRef getTCPRef() {
            return tcpRef;
        }
    }
}
