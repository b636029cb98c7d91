/*
 * Lets AspectJ around advice continue into InertiaMatrixImpl's toString body; the String result
 * needs no boxing.
 */
package com.ur.polyscope.urcaps.internal.domain.value;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InertiaMatrixImpl$AjcClosure21 extends AroundClosure {
    public InertiaMatrixImpl$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // State holds the target matrix, then the join point.
        return InertiaMatrixImpl.toString_aroundBody20((InertiaMatrixImpl) state[0], (JoinPoint) state[1]);
    }
}
