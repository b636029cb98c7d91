/*
 * Wraps one intercepted tool-speed call so AspectJ around advice can resume it; run casts the
 * captured state back to builder, speed, error handler and join point before calling
 * setToolSpeed_aroundBody4.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.builder;

import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.simple.Speed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveLNodeConfigBuilderImpl$AjcClosure5 extends AroundClosure {
    public MoveLNodeConfigBuilderImpl$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The casts assume the state slots keep the order the constructor received.
        return MoveLNodeConfigBuilderImpl.setToolSpeed_aroundBody4((MoveLNodeConfigBuilderImpl) state[0],
                (Speed) state[1], (ErrorHandler) state[2], (JoinPoint) state[3]);
    }
}
