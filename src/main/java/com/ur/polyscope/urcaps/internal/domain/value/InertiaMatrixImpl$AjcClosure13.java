/*
 * Lets AspectJ around advice resume the getComponents body of InertiaMatrixImpl from the captured
 * receiver, unit and join point.
 */
package com.ur.polyscope.urcaps.internal.domain.value;

import com.ur.urcap.api.domain.value.simple.MomentOfInertia.Unit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InertiaMatrixImpl$AjcClosure13 extends AroundClosure {
  public InertiaMatrixImpl$AjcClosure13(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The body's result is already an object, so unlike the getter closures it is returned without
    // any boxing conversion.
    return InertiaMatrixImpl.getComponents_aroundBody12((InertiaMatrixImpl) state[0], (Unit) state[1], (JoinPoint) state[2]);
  }
}
