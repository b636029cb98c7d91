// Stand-in for the host's program model: how a home node's move is timed.
package com.ur.polyscope.program.nodes.home;

public enum HomeNodeType {
    SPEED_AND_ACCELERATION,
    TIME
}
