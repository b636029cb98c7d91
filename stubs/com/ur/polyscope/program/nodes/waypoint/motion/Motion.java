// Stand-in for the host's waypoint motions: how the robot moves to a waypoint.
package com.ur.polyscope.program.nodes.waypoint.motion;

public abstract class Motion {
}
