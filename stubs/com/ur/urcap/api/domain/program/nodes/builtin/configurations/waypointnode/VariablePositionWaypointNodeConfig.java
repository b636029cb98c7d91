// Stand-in for the URCap API: a waypoint whose position is a variable, which may be undefined.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode;

public interface VariablePositionWaypointNodeConfig extends WaypointNodeConfig {
    enum VariableDefinition {
        DEFINED, UNDEFINED
    }

    VariableDefinition getVariableDefinition();

    BlendParameters getBlendParameters();

    WaypointMotionParameters getMotionParameters();
}
