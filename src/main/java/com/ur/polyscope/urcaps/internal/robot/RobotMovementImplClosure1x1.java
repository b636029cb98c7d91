/*
 * Completion runnable for a URCap movement callback. Its run method calls the callback's
 * onComplete with an empty MovementCompleteEvent inside CompoundProgramChangeAspect's around
 * advice. Any Exception from that chain is logged and passed to the URCapErrorHandler of the
 * RobotMovementImpl reached through closure.impl.
 */
package com.ur.polyscope.urcaps.internal.robot;

import com.ur.polyscope.program.undoredo.CompoundProgramChange;
import com.ur.polyscope.urcaps.internal.aspects.CompoundProgramChangeAspect;
import com.ur.urcap.api.domain.userinteraction.robot.movement.MovementCompleteEvent;
import com.ur.urcap.api.domain.userinteraction.robot.movement.RobotMovementCallback;
import com.ur.util.logging.Log;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class RobotMovementImplClosure1x1 implements Runnable {

    RobotMovementImplClosure1x1(RobotMovementImplClosure closure, RobotMovementCallback robotMovementCallback) {
        this.closure = closure;
        this.robotMovementCallback = robotMovementCallback;
    }

    /**
     * Only Exception is caught; an Error from the callback or the aspect leaves run unhandled.
     */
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
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(compoundProgramChangeJoinPoint, this, this);
            CompoundProgramChangeAspect aspect = CompoundProgramChangeAspect.aspectOf();
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = thisJoinPoint;
            AroundClosure closure = new RobotMovementImplClosure1x1$AjcClosure1(args);
            // Unlike in RobotMovementImpl, this closure is linked without the stack and is not
            // unlinked afterwards.
            aspect.aroundAnnotatedMethod(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Because rethrow declares no checked exception, a checked throwable from the advice
            // passes upward unchanged to run's catch.
            throw rethrow(throwable);
        }
    }

    /**
     * Calls the stored callback's onComplete with a fresh anonymous MovementCompleteEvent that
     * adds no members.
     */
    static final void compoundProgramChangeWrappedOnComplete_aroundBody0(RobotMovementImplClosure1x1 runnable, JoinPoint thisJoinPoint) {
        runnable.robotMovementCallback.onComplete(new MovementCompleteEvent() {

        });
    }

    private static JoinPoint.StaticPart compoundProgramChangeJoinPoint;

    static {
        Factory factory = new Factory("RobotMovementImplClosure1x1.java", RobotMovementImplClosure1x1.class);
        compoundProgramChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "compoundProgramChangeWrappedOnComplete", "com.ur.polyscope.urcaps.internal.robot.RobotMovementImplClosure1x1", "", "", "", "void"), 28);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased, so t is thrown as it is; the RuntimeException return type only
        // lets callers write throw rethrow(t).
        throw (T) t;
    }

    /**
     * Package-private; run reaches the owning RobotMovementImpl's errorHandler through
     * closure.impl.
     */
    final RobotMovementImplClosure closure;
    private final RobotMovementCallback robotMovementCallback;
}
