// Stand-in for the URCap API: a MoveL node's configuration.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode;

public interface MoveLMoveNodeConfig extends MoveNodeConfig {
    MoveLMotionParameters getMotionParameters();

    FeatureSelection getFeatureSelection();

    TCPSelection getTCPSelection();
}
