// Stand-in for the host's waypoint motions: the motion shared with the parent move.
package com.ur.polyscope.program.nodes.waypoint.motion;

public class SharedMotion extends Motion {
}
