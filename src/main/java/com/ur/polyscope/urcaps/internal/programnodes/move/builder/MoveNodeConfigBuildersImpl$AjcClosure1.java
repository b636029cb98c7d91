/*
 * Lets AspectJ around advice resume creation of the default move configurations: run casts the
 * captured state back to the builders object, provider, TCP selection factory, TCP factory and
 * join point, then calls createDefaultConfigurationsBody.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.builder;

import com.ur.polyscope.tcp.urcap.TCPFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelectionFactory;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveNodeConfigBuildersImpl$AjcClosure1 extends AroundClosure {
    public MoveNodeConfigBuildersImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        MoveNodeConfigBuildersImpl.createDefaultConfigurationsBody((MoveNodeConfigBuildersImpl) state[0],
                (Provider) state[1], (TCPSelectionFactory) state[2], (TCPFactory) state[3], (JoinPoint) state[4]);
        // The wrapped body returns no value, so proceeding hands null back to the advice.
        return null;
    }
}
