/*
 * Lets AspectJ around advice resume the speed-only setOptiMove call on the OptiMove config builder
 * by handing the saved values to setOptiMove_aroundBody8.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.optimove;

import com.ur.urcap.api.domain.value.simple.Percentage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptiMoveConfigBuilderImpl$AjcClosure9 extends AroundClosure { 

    public OptiMoveConfigBuilderImpl$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        OptiMoveConfigBuilderImpl target = (OptiMoveConfigBuilderImpl) state[0];
        // The saved order is builder, speed, join point, and no acceleration is stored.
        Percentage speed = (Percentage) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        return OptiMoveConfigBuilderImpl.setOptiMove_aroundBody8(target, speed, joinPoint);
    }
}
