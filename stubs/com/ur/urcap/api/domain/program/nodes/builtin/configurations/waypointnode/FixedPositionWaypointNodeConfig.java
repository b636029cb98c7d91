// Stand-in for the URCap API: a waypoint at a fixed position, which may be undefined.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode;

public interface FixedPositionWaypointNodeConfig extends WaypointNodeConfig {
    enum PositionDefinition {
        DEFINED, UNDEFINED
    }

    PositionDefinition getPositionDefinition();

    BlendParameters getBlendParameters();

    WaypointMotionParameters getMotionParameters();
}
