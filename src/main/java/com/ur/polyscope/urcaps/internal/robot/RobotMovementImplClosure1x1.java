package com.ur.polyscope.urcaps.internal.robot;

import com.ur.polyscope.program.undoredo.CompoundProgramChange;
import com.ur.urcap.api.domain.userinteraction.robot.movement.MovementCompleteEvent;
import com.ur.urcap.api.domain.userinteraction.robot.movement.RobotMovementCallback;
import com.ur.util.logging.Log;

class RobotMovementImplClosure1x1 implements Runnable {

    RobotMovementImplClosure1x1(RobotMovementImplClosure closure, RobotMovementCallback robotMovementCallback) {
        this.closure = closure;
        this.robotMovementCallback = robotMovementCallback;
    }

    public void run() {
        try {
            compoundProgramChangeWrappedOnComplete();
        } catch(Exception t) {
            Log.error("Error in robotMovementCallback.onComplete", t);
            closure.impl.errorHandler.handle(t);
        }
    }

    // Program changes made by the callback are grouped into one compound change
    @CompoundProgramChange
    private void compoundProgramChangeWrappedOnComplete()
    {
        robotMovementCallback.onComplete(new MovementCompleteEvent() {

        });
    }

    final RobotMovementImplClosure closure;
    private final RobotMovementCallback robotMovementCallback;
}
