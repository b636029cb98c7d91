package com.ur.polyscope.urcaps.internal.programnodes.move.tcp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetTCPClosure extends AroundClosure {
    public GetTCPClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object target = state[0];
        return MoveNodeTCPImpl.getTCPBody((MoveNodeTCPImpl)target, (JoinPoint)state[1]);
    }
}
