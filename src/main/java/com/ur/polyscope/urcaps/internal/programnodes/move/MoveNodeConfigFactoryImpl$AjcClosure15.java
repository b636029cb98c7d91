/*
 * An AspectJ AroundClosure that runs the parameterless createMoveJConfig_aroundBody14 for its
 * factory instance.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveNodeConfigFactoryImpl$AjcClosure15 extends AroundClosure {
    public MoveNodeConfigFactoryImpl$AjcClosure15(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Only two slots are read: the factory at 0 and the join point at 1. run's args are
        // ignored.
        return MoveNodeConfigFactoryImpl.createMoveJConfig_aroundBody14(
                (MoveNodeConfigFactoryImpl) state[0],
                (JoinPoint) state[1]);
    }
}
