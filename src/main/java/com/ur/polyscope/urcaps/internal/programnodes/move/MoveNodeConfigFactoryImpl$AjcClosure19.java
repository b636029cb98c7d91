/*
 * An AspectJ AroundClosure that runs createMoveJConfig_aroundBody18 with stored
 * MoveJMotionParameters and passes its result back.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMotionParameters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveNodeConfigFactoryImpl$AjcClosure19 extends AroundClosure {
    public MoveNodeConfigFactoryImpl$AjcClosure19(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Uses the same three-slot layout as the closure for body 16: factory, parameters, join
        // point. A creator that packs them differently triggers ClassCastException here.
        return MoveNodeConfigFactoryImpl.createMoveJConfig_aroundBody18(
                (MoveNodeConfigFactoryImpl) state[0],
                (MoveJMotionParameters) state[1],
                (JoinPoint) state[2]);
    }
}
