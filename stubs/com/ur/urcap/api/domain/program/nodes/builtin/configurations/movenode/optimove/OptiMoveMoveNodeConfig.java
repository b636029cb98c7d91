// Stand-in for the URCap API: an OptiMove node's configuration (a MoveJ or MoveL given in percentages).
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.optimove;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection;

public interface OptiMoveMoveNodeConfig extends MoveNodeConfig {
    enum MotionType {
        MOVE_J, MOVE_L
    }

    MotionType getMoveType();

    OptiMoveMotionParameters getMotionParameters();

    FeatureSelection getFeatureSelection();

    TCPSelection getTCPSelection();
}
