/*
 * AspectJ around-closure whose state holds the RobotMovementImplClosure1x1 instance and its join
 * point; run passes both to compoundProgramChangeWrappedOnComplete_aroundBody0, ignores its own
 * arguments and always returns null.
 */
package com.ur.polyscope.urcaps.internal.robot;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RobotMovementImplClosure1x1$AjcClosure1 extends AroundClosure {
    public RobotMovementImplClosure1x1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        RobotMovementImplClosure1x1.compoundProgramChangeWrappedOnComplete_aroundBody0((RobotMovementImplClosure1x1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
