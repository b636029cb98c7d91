/*
 * Adapts the getFeatureSelection body to an AspectJ around closure: the stored state holds the
 * config instance and its join point, and run passes both to getFeatureSelectionBody.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveLMoveNodeConfigImpl$GetFeatureSelectionClosure extends AroundClosure {
    public MoveLMoveNodeConfigImpl$GetFeatureSelectionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MoveLMoveNodeConfigImpl.getFeatureSelectionBody((MoveLMoveNodeConfigImpl) state[0], (JoinPoint) state[1]);
    }
}
