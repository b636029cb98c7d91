// Stand-in for the host's waypoint blends: how a waypoint blends into the next motion.
package com.ur.polyscope.program.nodes.waypoint.blend;

public abstract class Blend {
}
