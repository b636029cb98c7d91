/*
 * Lets AspectJ around advice resume one getMoveType call on the OptiMove move node config by
 * passing the saved target and join point to the static body and returning its value.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.optimove;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptiMoveMoveNodeConfigImpl$AjcClosure3 extends AroundClosure { 

    public OptiMoveMoveNodeConfigImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        OptiMoveMoveNodeConfigImpl target = (OptiMoveMoveNodeConfigImpl) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return OptiMoveMoveNodeConfigImpl.getMoveType_aroundBody2(target, joinPoint);
    }
}
