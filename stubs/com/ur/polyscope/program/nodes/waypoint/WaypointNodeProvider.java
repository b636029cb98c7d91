// Stand-in for the host's program model: makes waypoints, named as suggested or numbered Waypoint_N when no name is given.
package com.ur.polyscope.program.nodes.waypoint;

import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class WaypointNodeProvider implements Provider<WaypointNode> {
    private int count;

    @Override
    public WaypointNode get() {
        return get(null);
    }

    public synchronized WaypointNode get(String suggestedName) {
        count++;
        return new HostWaypointNode(suggestedName != null ? suggestedName : "Waypoint_" + count);
    }
}
