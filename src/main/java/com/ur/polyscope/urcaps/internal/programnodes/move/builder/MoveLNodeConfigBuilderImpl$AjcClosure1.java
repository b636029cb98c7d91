/*
 * AspectJ around closure whose run reads the builder, source config and join point from its state,
 * in that order, and calls copyFrom_aroundBody0, which copies the source's four settings into the
 * builder.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.builder;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMoveNodeConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveLNodeConfigBuilderImpl$AjcClosure1 extends AroundClosure {
    public MoveLNodeConfigBuilderImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return MoveLNodeConfigBuilderImpl.copyFrom_aroundBody0((MoveLNodeConfigBuilderImpl) state[0], (MoveLMoveNodeConfig) state[1], (JoinPoint) state[2]);
    }
}
