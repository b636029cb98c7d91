/*
 * Lets AspectJ around advice continue into InertiaMatrixImpl's equals body, boxing the boolean
 * result because run must return an Object.
 */
package com.ur.polyscope.urcaps.internal.domain.value;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InertiaMatrixImpl$AjcClosure19 extends AroundClosure {
    public InertiaMatrixImpl$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is fixed: target matrix, compared object, then join point.
        return Conversions.booleanObject(InertiaMatrixImpl.equals_aroundBody18((InertiaMatrixImpl) state[0], state[1], (JoinPoint) state[2]));
    }
}
