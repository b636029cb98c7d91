/*
 * Closure that build passes to the uncaught-exception advice; proceeding runs build_aroundBody20
 * to create the config from the builder's fields.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.builder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveJNodeConfigBuilderImpl$AjcClosure21 extends AroundClosure {
    public MoveJNodeConfigBuilderImpl$AjcClosure21(Object[] args) {
        super(args);
    }

    /**
     * State is the builder, then the join point.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return MoveJNodeConfigBuilderImpl.build_aroundBody20((MoveJNodeConfigBuilderImpl) state[0], (JoinPoint) state[1]);
    }
}
