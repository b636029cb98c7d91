// Stand-in for the host's waypoint blends: the robot stops at the waypoint.
package com.ur.polyscope.program.nodes.waypoint.blend;

public class NoBlend extends Blend {
}
