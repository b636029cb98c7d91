/*
 * An AspectJ AroundClosure that runs createMoveJMotionParameters_aroundBody2 with angular speed
 * and angular acceleration values, each paired with its own ErrorHandler.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveNodeConfigFactoryImpl$AjcClosure3 extends AroundClosure {
    public MoveNodeConfigFactoryImpl$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Layout: factory 0, angular speed 1 with handler 2, angular acceleration 3 with handler
        // 4, join point 5. The closure reads only this stored state, never run's args.
        return MoveNodeConfigFactoryImpl.createMoveJMotionParameters_aroundBody2(
                (MoveNodeConfigFactoryImpl) state[0],
                (AngularSpeed) state[1],
                (ErrorHandler) state[2],
                (AngularAcceleration) state[3],
                (ErrorHandler) state[4],
                (JoinPoint) state[5]);
    }
}
