// Stand-in for the URCap API: a waypoint's blend parameters, by kind.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode;

public interface BlendParameters {
    enum ParameterType {
        NO_BLEND, SHARED_BLEND, WAYPOINT_BLEND
    }

    ParameterType getType();
}
