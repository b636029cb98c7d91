/*
 * Lets around advice proceed into MoveNodeTCPImpl.getTypeBody; run casts state[0] to the node and
 * state[1] to the join point, and ignores args.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.tcp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetTypeClosure extends AroundClosure {
    public GetTypeClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MoveNodeTCPImpl.getTypeBody((MoveNodeTCPImpl)state[0], (JoinPoint)state[1]);
    }
}
