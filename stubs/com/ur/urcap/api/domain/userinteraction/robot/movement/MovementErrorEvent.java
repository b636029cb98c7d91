// Stand-in for the URCap API: a requested robot movement failed, and why.
package com.ur.urcap.api.domain.userinteraction.robot.movement;

public interface MovementErrorEvent {
    enum ErrorType {
        UNREACHABLE_POSE, INVALID_JOINT_POSITIONS, UNKNOWN
    }

    ErrorType getErrorType();
}
