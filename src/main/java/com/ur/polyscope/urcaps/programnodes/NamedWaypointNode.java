package com.ur.polyscope.urcaps.programnodes;

import com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode;

/**
 * A waypoint node whose host waypoint is created with the name suggested for it.
 */
public interface NamedWaypointNode extends WaypointNode {
    /**
     * The name suggested for the host waypoint when it is created.
     */
    String getName();

    void setName(String name);
}
