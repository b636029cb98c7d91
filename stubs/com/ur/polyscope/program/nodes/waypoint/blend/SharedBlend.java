// Stand-in for the host's waypoint blends: the blend shared with the parent move.
package com.ur.polyscope.program.nodes.waypoint.blend;

public class SharedBlend extends Blend {
}
