/*
 * Lets AspectJ around advice resume one getAccelerationPercentage call on the OptiMove motion
 * parameters by passing the saved target and join point to the static body and returning its
 * value.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.optimove;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptiMoveMotionParametersImpl$AjcClosure3 extends AroundClosure { 

    public OptiMoveMotionParametersImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        OptiMoveMotionParametersImpl target = (OptiMoveMotionParametersImpl) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return OptiMoveMotionParametersImpl.getAccelerationPercentage_aroundBody2(target, joinPoint);
    }
}
