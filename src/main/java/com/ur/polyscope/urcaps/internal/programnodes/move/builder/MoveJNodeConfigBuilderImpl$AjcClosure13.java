/*
 * Innermost closure for setFeature: proceeding from the uncaught-exception advice in
 * setFeature_aroundBody14 runs setFeature_aroundBody12, which stores the feature selection.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.builder;

import com.ur.urcap.api.domain.feature.Feature;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveJNodeConfigBuilderImpl$AjcClosure13 extends AroundClosure {
    public MoveJNodeConfigBuilderImpl$AjcClosure13(Object[] args) {
        super(args);
    }

    /**
     * State holds builder, feature and join point in that order; args is ignored.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return MoveJNodeConfigBuilderImpl.setFeature_aroundBody12((MoveJNodeConfigBuilderImpl) state[0], (Feature) state[1], (JoinPoint) state[2]);
    }
}
