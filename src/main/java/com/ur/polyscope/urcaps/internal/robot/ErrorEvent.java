/*
 * Wraps a move request failure as a MovementErrorEvent, translating the internal error type into
 * the API's ErrorType once at construction so getErrorType only returns the stored value.
 */
package com.ur.polyscope.urcaps.internal.robot;

import com.ur.polyscope.move.MoveRequestErrorType;
import com.ur.urcap.api.domain.userinteraction.robot.movement.MovementErrorEvent;

class ErrorEvent implements MovementErrorEvent {

    private final ErrorType errorEventType;

    public ErrorEvent(MoveRequestErrorType errorEventType) {
        this.errorEventType = convertErrorType(errorEventType);
    }

    @Override
    public ErrorType getErrorType() {
        return errorEventType;
    }

    private ErrorType convertErrorType(MoveRequestErrorType errorEventType) {
        switch (errorEventType) {
            case UNREACHABLE_POSE:
                return ErrorType.UNREACHABLE_POSE;
            case INVALID_JOINT_POSITIONS:
                return ErrorType.INVALID_JOINT_POSITIONS;
            // Any other internal error type maps to UNKNOWN rather than failing, while a null
            // argument throws NullPointerException at the switch.
            default:
                return ErrorType.UNKNOWN;
        }
    }
}
