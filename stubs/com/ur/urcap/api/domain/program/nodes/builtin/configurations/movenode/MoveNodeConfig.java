// Stand-in for the URCap API: a Move node's configuration, told apart by its type.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode;

public interface MoveNodeConfig {
    enum ConfigType {
        MOVE_J, MOVE_L, MOVE_P, OPTI_MOVE
    }

    ConfigType getConfigType();
}
