// Stand-in for the host's move requests: why the robot refused a move.
package com.ur.polyscope.move;

public enum MoveRequestErrorType {
    UNREACHABLE_POSE, INVALID_JOINT_POSITIONS
}
