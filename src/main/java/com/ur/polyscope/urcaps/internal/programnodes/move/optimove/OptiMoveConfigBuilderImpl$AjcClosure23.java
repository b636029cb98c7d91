/*
 * Lets AspectJ around advice resume one buildMoveL call on the OptiMove config builder, passing
 * the saved builder and join point to the static body and returning its result.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.optimove;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptiMoveConfigBuilderImpl$AjcClosure23 extends AroundClosure { 

    public OptiMoveConfigBuilderImpl$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        OptiMoveConfigBuilderImpl target = (OptiMoveConfigBuilderImpl) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return OptiMoveConfigBuilderImpl.buildMoveL_aroundBody22(target, joinPoint);
    }
}
