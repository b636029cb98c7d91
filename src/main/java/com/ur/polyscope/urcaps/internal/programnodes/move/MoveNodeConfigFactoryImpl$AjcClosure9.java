/*
 * An AspectJ AroundClosure that runs createMoveLMotionParameters_aroundBody8 with a linear speed
 * and acceleration, each paired with an ErrorHandler.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Speed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveNodeConfigFactoryImpl$AjcClosure9 extends AroundClosure {
    public MoveNodeConfigFactoryImpl$AjcClosure9(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Expected order: factory 0, Speed 1, its handler 2, Acceleration 3, its handler 4, join
        // point 5. Swapping a value with its handler would throw ClassCastException. run's args
        // are unused.
        return MoveNodeConfigFactoryImpl.createMoveLMotionParameters_aroundBody8(
                (MoveNodeConfigFactoryImpl) state[0],
                (Speed) state[1],
                (ErrorHandler) state[2],
                (Acceleration) state[3],
                (ErrorHandler) state[4],
                (JoinPoint) state[5]);
    }
}
