/*
 * AspectJ around closure, created by build, that reads the builder and join point from its state
 * and calls build_aroundBody20 to make the config.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.builder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveLNodeConfigBuilderImpl$AjcClosure21 extends AroundClosure {
    public MoveLNodeConfigBuilderImpl$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return MoveLNodeConfigBuilderImpl.build_aroundBody20((MoveLNodeConfigBuilderImpl) state[0], (JoinPoint) state[1]);
    }
}
