/*
 * Lets AspectJ around advice continue into InertiaMatrixImpl's Iyy component getter, boxing the
 * returned double because run must return an Object.
 */
package com.ur.polyscope.urcaps.internal.domain.value;

import com.ur.urcap.api.domain.value.simple.MomentOfInertia;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InertiaMatrixImpl$AjcClosure3 extends AroundClosure {
    public InertiaMatrixImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // State holds the target matrix, the requested MomentOfInertia unit and the join point, in
        // that order, matching the casts.
        return Conversions.doubleObject(InertiaMatrixImpl.getIyyComponent_aroundBody2((InertiaMatrixImpl) state[0], (MomentOfInertia.Unit) state[1], (JoinPoint) state[2]));
    }
}
