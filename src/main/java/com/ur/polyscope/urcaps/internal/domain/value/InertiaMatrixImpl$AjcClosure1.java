/*
 * Lets AspectJ around advice resume the body of InertiaMatrixImpl's Ixx getter, using the
 * receiver, unit and join point held in the state array.
 */
package com.ur.polyscope.urcaps.internal.domain.value;

import com.ur.urcap.api.domain.value.simple.MomentOfInertia.Unit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InertiaMatrixImpl$AjcClosure1 extends AroundClosure {
  public InertiaMatrixImpl$AjcClosure1(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The args parameter is unused; the primitive double result is boxed so it fits run's Object
    // return type.
    return Conversions.doubleObject(InertiaMatrixImpl.getIxxComponent_aroundBody0((InertiaMatrixImpl) state[0], (Unit) state[1], (JoinPoint) state[2]));
  }
}
