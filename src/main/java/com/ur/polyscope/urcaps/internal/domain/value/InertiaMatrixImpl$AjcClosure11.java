/*
 * Lets AspectJ around advice resume the body of InertiaMatrixImpl's Iyz getter, rebuilding the
 * call from the state array captured at the join point.
 */
package com.ur.polyscope.urcaps.internal.domain.value;

import com.ur.urcap.api.domain.value.simple.MomentOfInertia.Unit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InertiaMatrixImpl$AjcClosure11 extends AroundClosure {
  public InertiaMatrixImpl$AjcClosure11(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slot order is fixed at receiver, unit, then join point, and the double result is boxed
    // before returning.
    return Conversions.doubleObject(InertiaMatrixImpl.getIyzComponent_aroundBody10((InertiaMatrixImpl) state[0], (Unit) state[1], (JoinPoint) state[2]));
  }
}
