// Stand-in for the URCap API: the TCP a Move node uses.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode;

public interface TCPSelection {
    enum SelectionType {
        USE_ACTIVE_TCP, IGNORE_ACTIVE_TCP, TCP
    }

    SelectionType getType();
}
