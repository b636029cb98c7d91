// Stand-in for the host's program model: a Move node inserted without the template of waypoints under it.
package com.ur.polyscope.program.nodes.move;

public class MoveNodeNoTemplate extends MoveNode {
}
