package com.ur.polyscope.urcaps.programnodes;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfig;

/**
 * The configuration of a waypoint given as the move from one position to another.
 */
public interface RelativePositionWaypointNodeConfig extends WaypointNodeConfig {
}
