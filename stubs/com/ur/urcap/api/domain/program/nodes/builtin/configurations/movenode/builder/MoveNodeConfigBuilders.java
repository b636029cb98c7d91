// Stand-in for the URCap API: gives the Move node configuration builders, seeded with the defaults.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.optimove.builder.OptiMoveConfigBuilder;

public interface MoveNodeConfigBuilders {
    MoveJConfigBuilder createMoveJConfigBuilder();

    MoveLConfigBuilder createMoveLConfigBuilder();

    MovePConfigBuilder createMovePConfigBuilder();

    OptiMoveConfigBuilder createOptiMoveConfigBuilder();
}
