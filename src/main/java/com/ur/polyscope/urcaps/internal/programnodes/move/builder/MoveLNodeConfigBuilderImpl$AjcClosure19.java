/*
 * AspectJ around closure, created by setTCPSelection, that reads the builder, TCP selection and
 * join point from its state and calls setTCPSelection_aroundBody18, which runs the TCP step under
 * UncaughtExceptionAspect.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.builder;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveLNodeConfigBuilderImpl$AjcClosure19 extends AroundClosure {
    public MoveLNodeConfigBuilderImpl$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return MoveLNodeConfigBuilderImpl.setTCPSelection_aroundBody18((MoveLNodeConfigBuilderImpl) state[0], (TCPSelection) state[1], (JoinPoint) state[2]);
    }
}
