// Stand-in for the URCap API: creates the TCP selections of a Move node.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode;

import com.ur.urcap.api.domain.tcp.TCP;

public interface TCPSelectionFactory {
    TCPSelection createActiveTCPSelection();

    TCPSelection createIgnoreActiveTCPSelection();

    MoveNodeTCP createTCPSelection(TCP tcp);
}
