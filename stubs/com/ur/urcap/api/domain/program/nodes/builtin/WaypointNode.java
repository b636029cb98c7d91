// Stand-in for the URCap API: the built-in waypoint program node.
package com.ur.urcap.api.domain.program.nodes.builtin;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfigFactory;

public interface WaypointNode {
    WaypointNodeConfigFactory getConfigFactory();

    WaypointNode setConfig(WaypointNodeConfig config);

    WaypointNodeConfig getConfig();
}
