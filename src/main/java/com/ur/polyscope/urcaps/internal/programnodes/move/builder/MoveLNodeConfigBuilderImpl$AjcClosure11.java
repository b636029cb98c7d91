/*
 * AspectJ around closure whose run reads the builder, acceleration, error handler and join point
 * from its state, in that order, and calls setToolAcceleration_aroundBody10, which runs the
 * acceleration step under UncaughtExceptionAspect.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.builder;

import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.simple.Acceleration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveLNodeConfigBuilderImpl$AjcClosure11 extends AroundClosure {
    public MoveLNodeConfigBuilderImpl$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return MoveLNodeConfigBuilderImpl.setToolAcceleration_aroundBody10((MoveLNodeConfigBuilderImpl) state[0], (Acceleration) state[1], (ErrorHandler) state[2], (JoinPoint) state[3]);
    }
}
