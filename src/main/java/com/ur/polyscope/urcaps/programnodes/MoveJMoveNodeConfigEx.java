package com.ur.polyscope.urcaps.programnodes;

import com.ur.polyscope.program.nodes.move.PositionType;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMoveNodeConfig;

/**
 * A MoveJ configuration that also carries the host node's position type.
 */
public interface MoveJMoveNodeConfigEx extends MoveJMoveNodeConfig {
    PositionType getPositionType();
}
