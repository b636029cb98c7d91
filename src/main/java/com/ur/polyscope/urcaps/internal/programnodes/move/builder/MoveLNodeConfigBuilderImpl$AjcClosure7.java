/*
 * Wraps one intercepted tool-speed call for AspectJ around advice; run restores builder, speed,
 * error handler and join point from the captured state and calls setToolSpeed_aroundBody6.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.builder;

import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.simple.Speed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveLNodeConfigBuilderImpl$AjcClosure7 extends AroundClosure {
    public MoveLNodeConfigBuilderImpl$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The cast order must match the slot order passed at construction.
        return MoveLNodeConfigBuilderImpl.setToolSpeed_aroundBody6((MoveLNodeConfigBuilderImpl) state[0],
                (Speed) state[1], (ErrorHandler) state[2], (JoinPoint) state[3]);
    }
}
