package com.ur.polyscope.urcaps.internal.robot;

import com.ur.polyscope.program.undoredo.CompoundProgramChange;
import com.ur.urcap.api.domain.userinteraction.robot.movement.MovementCancelEvent;
import com.ur.urcap.api.domain.userinteraction.robot.movement.RobotMovementCallback;
import com.ur.util.logging.Log;

class RobotMovementImplClosure1x2 implements Runnable {

    RobotMovementImplClosure1x2(RobotMovementImplClosure closure, RobotMovementCallback robotMovementCallback) {
        this.closure = closure;
        this.robotMovementCallback = robotMovementCallback;
    }

    public void run() {
        try {
            compoundProgramChangeWrappedOnCancel();
        } catch(Exception t) {
            Log.error("Error in robotPositionCallback.onCancel", t);
            closure.impl.errorHandler.handle(t);
        }
    }

    // Program changes made by the callback are grouped into one compound change
    @CompoundProgramChange
    private void compoundProgramChangeWrappedOnCancel()
    {
        robotMovementCallback.onCancel(new MovementCancelEvent() {

        });
    }

    final RobotMovementImplClosure closure;
    private final RobotMovementCallback robotMovementCallback;
}
