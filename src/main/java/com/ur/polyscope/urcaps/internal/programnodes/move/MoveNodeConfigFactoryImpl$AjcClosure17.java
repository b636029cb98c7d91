/*
 * An AspectJ AroundClosure around createMoveJConfig_aroundBody16, the variant that takes
 * MoveJMotionParameters. run returns the body's result unchanged.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMotionParameters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveNodeConfigFactoryImpl$AjcClosure17 extends AroundClosure {
    public MoveNodeConfigFactoryImpl$AjcClosure17(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 0 is the factory, slot 1 the motion parameters and slot 2 the join point. The
        // stored state is used instead of run's args.
        return MoveNodeConfigFactoryImpl.createMoveJConfig_aroundBody16(
                (MoveNodeConfigFactoryImpl) state[0],
                (MoveJMotionParameters) state[1],
                (JoinPoint) state[2]);
    }
}
