/*
 * Lets around advice proceed into MoveNodeTCPImpl.getTCPBody, with state[0] cast to the node and
 * state[1] to the join point.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.tcp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetTCPClosure extends AroundClosure {
    public GetTCPClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MoveNodeTCPImpl.getTCPBody((MoveNodeTCPImpl)state[0], (JoinPoint)state[1]);
    }
}
