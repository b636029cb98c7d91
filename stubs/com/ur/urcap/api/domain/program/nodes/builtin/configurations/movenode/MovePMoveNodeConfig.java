// Stand-in for the URCap API: a MoveP node's configuration.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode;

public interface MovePMoveNodeConfig extends MoveNodeConfig {
    MovePMotionParameters getMotionParameters();

    FeatureSelection getFeatureSelection();

    TCPSelection getTCPSelection();
}
