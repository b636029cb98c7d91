// Stand-in for the host's program model: how a MoveJ node's positions are given.
package com.ur.polyscope.program.nodes.move;

public enum PositionType {
    TOOL_POSITION, JOINT_POSITION
}
