/*
 * AspectJ around closure that reads the builder, feature and join point from its state and calls
 * setFeature_aroundBody12, which stores the feature wrapped in a new MoveNodeFeatureImpl.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.builder;

import com.ur.urcap.api.domain.feature.Feature;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveLNodeConfigBuilderImpl$AjcClosure13 extends AroundClosure {
    public MoveLNodeConfigBuilderImpl$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return MoveLNodeConfigBuilderImpl.setFeature_aroundBody12((MoveLNodeConfigBuilderImpl) state[0], (Feature) state[1], (JoinPoint) state[2]);
    }
}
