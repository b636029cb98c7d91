/*
 * An AspectJ AroundClosure that runs the parameterless createMovePConfig_aroundBody26 for its
 * stored factory.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveNodeConfigFactoryImpl$AjcClosure27 extends AroundClosure {
    public MoveNodeConfigFactoryImpl$AjcClosure27(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Reads the factory from slot 0 and the join point from slot 1, ignoring args.
        return MoveNodeConfigFactoryImpl.createMovePConfig_aroundBody26(
                (MoveNodeConfigFactoryImpl) state[0],
                (JoinPoint) state[1]);
    }
}
