/*
 * Lets AspectJ around advice resume one copyFrom call on the OptiMove config builder by handing
 * the saved values to the static body.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.optimove;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.optimove.OptiMoveMoveNodeConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptiMoveConfigBuilderImpl$AjcClosure3 extends AroundClosure { 

    public OptiMoveConfigBuilderImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        OptiMoveConfigBuilderImpl target = (OptiMoveConfigBuilderImpl) state[0];
        // The saved order is builder, source config, join point, and run's own args go unused.
        OptiMoveMoveNodeConfig config = (OptiMoveMoveNodeConfig) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        return OptiMoveConfigBuilderImpl.copyFrom_aroundBody2(target, config, joinPoint);
    }
}
