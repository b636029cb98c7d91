// Stand-in for the URCap API: the built-in Move program node.
package com.ur.urcap.api.domain.program.nodes.builtin;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfigFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelectionFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MoveNodeConfigBuilders;

public interface MoveNode {
    MoveNodeConfigFactory getConfigFactory();

    MoveNode setConfig(MoveNodeConfig config);

    MoveNodeConfig getConfig();

    MoveNodeConfigBuilders getConfigBuilders();

    TCPSelectionFactory getTCPSelectionFactory();
}
