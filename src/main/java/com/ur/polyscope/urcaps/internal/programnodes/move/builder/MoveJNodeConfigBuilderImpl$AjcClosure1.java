/*
 * Innermost closure for copyFrom: when the uncaught-exception advice in copyFrom_aroundBody2
 * proceeds, this calls copyFrom_aroundBody0, which copies the source config into the builder.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.builder;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMoveNodeConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveJNodeConfigBuilderImpl$AjcClosure1 extends AroundClosure {
    public MoveJNodeConfigBuilderImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * State order is builder, source config, join point; args is ignored.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return MoveJNodeConfigBuilderImpl.copyFrom_aroundBody0((MoveJNodeConfigBuilderImpl) state[0], (MoveJMoveNodeConfig) state[1], (JoinPoint) state[2]);
    }
}
