/*
 * Closure that setJointAcceleration hands to the null-argument advice; proceeding calls
 * setJointAcceleration_aroundBody10, which in turn wraps the next step in the uncaught-exception
 * advice.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.builder;

import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveJNodeConfigBuilderImpl$AjcClosure11 extends AroundClosure {
    public MoveJNodeConfigBuilderImpl$AjcClosure11(Object[] args) {
        super(args);
    }

    /**
     * State order is builder, acceleration, error handler, join point; any other order fails with
     * ClassCastException.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return MoveJNodeConfigBuilderImpl.setJointAcceleration_aroundBody10((MoveJNodeConfigBuilderImpl) state[0], (AngularAcceleration) state[1], (ErrorHandler) state[2], (JoinPoint) state[3]);
    }
}
