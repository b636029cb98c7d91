/*
 * An AspectJ around closure whose run passes its stored state to
 * UnresolvedFeatureSelectionImpl.getTypeBody.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetTypeClosure extends AroundClosure {

    public GetTypeClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The arguments given to run are ignored; state slot 0 must hold the target instance and
        // slot 1 its join point.
        return UnresolvedFeatureSelectionImpl.getTypeBody((UnresolvedFeatureSelectionImpl) state[0], (JoinPoint) state[1]);
    }
}
