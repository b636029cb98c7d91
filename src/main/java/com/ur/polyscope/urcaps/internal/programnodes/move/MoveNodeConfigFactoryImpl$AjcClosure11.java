/*
 * Wraps createMovePMotionParameters_aroundBody10 in an AspectJ AroundClosure. run unpacks eight
 * stored slots and hands the body's result back to the advice that proceeds through it.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Speed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveNodeConfigFactoryImpl$AjcClosure11 extends AroundClosure {
    public MoveNodeConfigFactoryImpl$AjcClosure11(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The slots pair each value with its ErrorHandler: speed in 1 with handler 2, acceleration
        // in 3 with 4, and blend in 5 with 6. The factory is in 0 and the join point in 7. The
        // args array given to run is never read.
        return MoveNodeConfigFactoryImpl.createMovePMotionParameters_aroundBody10(
                (MoveNodeConfigFactoryImpl) state[0],
                (Speed) state[1],
                (ErrorHandler) state[2],
                (Acceleration) state[3],
                (ErrorHandler) state[4],
                (Blend) state[5],
                (ErrorHandler) state[6],
                (JoinPoint) state[7]);
    }
}
