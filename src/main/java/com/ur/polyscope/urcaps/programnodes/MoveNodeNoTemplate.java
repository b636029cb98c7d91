package com.ur.polyscope.urcaps.programnodes;

import com.ur.urcap.api.domain.program.nodes.builtin.MoveNode;

/**
 * A Move node that the host inserts without its template of waypoints.
 */
public interface MoveNodeNoTemplate extends MoveNode {
}
