/*
 * An AspectJ AroundClosure through which advice runs MoveNodeFeatureImpl.getFeature_aroundBody0.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveNodeFeatureImpl$AjcClosure1 extends AroundClosure {
    public MoveNodeFeatureImpl$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 0 holds the instance and slot 1 the join point, as built in getFeature.
        return MoveNodeFeatureImpl.getFeature_aroundBody0(
                (MoveNodeFeatureImpl) state[0],
                (JoinPoint) state[1]);
    }
}
