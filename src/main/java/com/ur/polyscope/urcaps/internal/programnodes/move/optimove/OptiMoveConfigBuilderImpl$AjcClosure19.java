/*
 * Lets AspectJ around advice resume one setTCPSelection call on the OptiMove config builder by
 * calling its static body with the saved values.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.optimove;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptiMoveConfigBuilderImpl$AjcClosure19 extends AroundClosure { 

    public OptiMoveConfigBuilderImpl$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // run ignores its args and reads the saved array instead, which holds builder, TCP
        // selection and join point in that order.
        Object[] state = this.state;
        OptiMoveConfigBuilderImpl target = (OptiMoveConfigBuilderImpl) state[0];
        TCPSelection tcpSelection = (TCPSelection) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        return OptiMoveConfigBuilderImpl.setTCPSelection_aroundBody18(target, tcpSelection, joinPoint);
    }
}
