/*
 * AspectJ around closure, created by setFeature, that reads the builder, feature and join point
 * from its state and calls setFeature_aroundBody14 to run the feature step under
 * UncaughtExceptionAspect.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.builder;

import com.ur.urcap.api.domain.feature.Feature;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveLNodeConfigBuilderImpl$AjcClosure15 extends AroundClosure {
    public MoveLNodeConfigBuilderImpl$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return MoveLNodeConfigBuilderImpl.setFeature_aroundBody14((MoveLNodeConfigBuilderImpl) state[0], (Feature) state[1], (JoinPoint) state[2]);
    }
}
