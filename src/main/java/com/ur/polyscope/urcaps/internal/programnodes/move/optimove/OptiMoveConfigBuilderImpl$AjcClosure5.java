/*
 * Lets AspectJ around advice resume one setOptiMove call that takes speed and acceleration on the
 * OptiMove config builder, handing the saved values to setOptiMove_aroundBody4.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.optimove;

import com.ur.urcap.api.domain.value.simple.Percentage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptiMoveConfigBuilderImpl$AjcClosure5 extends AroundClosure { 

    public OptiMoveConfigBuilderImpl$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        OptiMoveConfigBuilderImpl target = (OptiMoveConfigBuilderImpl) state[0];
        // The saved order is builder, speed, acceleration, join point, and run's own args go
        // unused.
        Percentage speed = (Percentage) state[1];
        Percentage acceleration = (Percentage) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        return OptiMoveConfigBuilderImpl.setOptiMove_aroundBody4(target, speed, acceleration, joinPoint);
    }
}
