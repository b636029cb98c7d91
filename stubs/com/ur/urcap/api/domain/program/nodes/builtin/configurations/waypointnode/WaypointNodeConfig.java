// Stand-in for the URCap API: a waypoint node's configuration, by kind.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode;

public interface WaypointNodeConfig {
    enum ConfigType {
        FIXED_POSITION, RELATIVE_POSITION, VARIABLE_POSITION
    }

    ConfigType getConfigType();
}
