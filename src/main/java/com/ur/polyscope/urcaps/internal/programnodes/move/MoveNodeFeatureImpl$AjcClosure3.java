/*
 * An AspectJ AroundClosure through which advice runs MoveNodeFeatureImpl.getType_aroundBody2.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveNodeFeatureImpl$AjcClosure3 extends AroundClosure {
    public MoveNodeFeatureImpl$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Unpacks the instance from slot 0 and the join point from slot 1, the layout getType
        // builds.
        return MoveNodeFeatureImpl.getType_aroundBody2(
                (MoveNodeFeatureImpl) state[0],
                (JoinPoint) state[1]);
    }
}
