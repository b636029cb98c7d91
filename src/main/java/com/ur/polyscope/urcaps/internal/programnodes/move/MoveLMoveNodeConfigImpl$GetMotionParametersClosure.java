/*
 * Adapts the getMotionParameters body to an AspectJ around closure: the stored state holds the
 * config instance and its join point, and run passes both to getMotionParametersBody.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveLMoveNodeConfigImpl$GetMotionParametersClosure extends AroundClosure {
    public MoveLMoveNodeConfigImpl$GetMotionParametersClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MoveLMoveNodeConfigImpl.getMotionParametersBody((MoveLMoveNodeConfigImpl) state[0],
                (JoinPoint) state[1]);
    }
}
