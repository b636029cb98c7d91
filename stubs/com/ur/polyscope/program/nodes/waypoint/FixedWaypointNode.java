// Stand-in for the host's program model: a waypoint at a fixed position.
package com.ur.polyscope.program.nodes.waypoint;

import com.ur.polyscope.valueobjects.value.Position;

public interface FixedWaypointNode extends WaypointNode {
    Position getPosition();

    void setPosition(Position position);
}
