// Stand-in for the host's program model: a waypoint given as the move from one position to another.
package com.ur.polyscope.program.nodes.waypoint;

import com.ur.polyscope.valueobjects.value.Position;

public interface RelativeWaypointNode extends WaypointNode {
    Position getFromPosition();

    void setFromPosition(Position position);

    Position getToPosition();

    void setToPosition(Position position);
}
