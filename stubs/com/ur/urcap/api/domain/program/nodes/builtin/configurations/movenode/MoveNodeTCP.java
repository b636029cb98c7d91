// Stand-in for the URCap API: a TCP selection that names a TCP.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode;

import com.ur.urcap.api.domain.tcp.TCP;

public interface MoveNodeTCP extends TCPSelection {
    TCP getTCP();
}
