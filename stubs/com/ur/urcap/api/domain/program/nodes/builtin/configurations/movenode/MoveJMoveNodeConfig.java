// Stand-in for the URCap API: a MoveJ node's configuration.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode;

public interface MoveJMoveNodeConfig extends MoveNodeConfig {
    MoveJMotionParameters getMotionParameters();

    FeatureSelection getFeatureSelection();

    TCPSelection getTCPSelection();
}
