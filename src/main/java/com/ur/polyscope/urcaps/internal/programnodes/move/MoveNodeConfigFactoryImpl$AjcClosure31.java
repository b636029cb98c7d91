/*
 * An AspectJ AroundClosure that runs createMovePConfig_aroundBody30 with MovePMotionParameters and
 * a Feature taken from its state.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMotionParameters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveNodeConfigFactoryImpl$AjcClosure31 extends AroundClosure {
    public MoveNodeConfigFactoryImpl$AjcClosure31(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slots are factory 0, parameters 1, feature 2 and join point 3, matching the closure for
        // the MoveL variant. The result is returned to the advice as is.
        return MoveNodeConfigFactoryImpl.createMovePConfig_aroundBody30(
                (MoveNodeConfigFactoryImpl) state[0],
                (MovePMotionParameters) state[1],
                (Feature) state[2],
                (JoinPoint) state[3]);
    }
}
