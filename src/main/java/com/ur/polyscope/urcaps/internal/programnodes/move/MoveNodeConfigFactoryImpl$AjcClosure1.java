/*
 * Wraps the void static body MoveNodeConfigFactoryImpl.createDefaultConfigurations_aroundBody0 in
 * an AspectJ AroundClosure, so that around advice can execute it by calling run.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveNodeConfigFactoryImpl$AjcClosure1 extends AroundClosure {
    public MoveNodeConfigFactoryImpl$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The casts rely on the slot order the creator used: the factory in slot 0, the Provider
        // in 1 and the join point in 2. Any other order fails with ClassCastException.
        MoveNodeConfigFactoryImpl.createDefaultConfigurations_aroundBody0(
                (MoveNodeConfigFactoryImpl) state[0],
                (Provider) state[1],
                (JoinPoint) state[2]);
        // The body returns nothing, so the advice receives null.
        return null;
    }
}
