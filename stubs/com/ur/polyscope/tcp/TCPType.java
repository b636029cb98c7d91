// Stand-in for the host's TCP model: which TCP a move uses.
package com.ur.polyscope.tcp;

public enum TCPType {
    ACTIVE_TCP, TOOL_FLANGE, TCP
}
