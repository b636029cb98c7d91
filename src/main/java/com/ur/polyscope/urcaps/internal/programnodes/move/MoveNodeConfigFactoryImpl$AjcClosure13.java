/*
 * An AspectJ AroundClosure for createMovePMotionParameters_aroundBody12, with the same eight-slot
 * layout as the closure for body 10. run returns whatever that body returns.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Speed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveNodeConfigFactoryImpl$AjcClosure13 extends AroundClosure {
    public MoveNodeConfigFactoryImpl$AjcClosure13(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 0 holds the factory and slot 7 the join point. Between them, speed, acceleration
        // and blend each come before their own ErrorHandler, so reordering the array in the
        // creator breaks the casts.
        return MoveNodeConfigFactoryImpl.createMovePMotionParameters_aroundBody12(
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
