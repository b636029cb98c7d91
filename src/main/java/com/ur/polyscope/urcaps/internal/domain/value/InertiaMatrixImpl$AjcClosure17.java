/*
 * Lets AspectJ around advice resume InertiaMatrixImpl's hashCode body, which takes no arguments,
 * so only the receiver and join point are stored.
 */
package com.ur.polyscope.urcaps.internal.domain.value;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InertiaMatrixImpl$AjcClosure17 extends AroundClosure {
  public InertiaMatrixImpl$AjcClosure17(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The int hash is boxed to fit run's Object return type.
    return Conversions.intObject(InertiaMatrixImpl.hashCode_aroundBody16((InertiaMatrixImpl) state[0], (JoinPoint) state[1]));
  }
}
