/*
 * Lets AspectJ around advice resume InertiaMatrixImpl's epsilonEquals body, which compares this
 * matrix with another InertiaMatrix using a tolerance and unit taken from the state array.
 */
package com.ur.polyscope.urcaps.internal.domain.value;

import com.ur.urcap.api.domain.value.dynamics.InertiaMatrix;
import com.ur.urcap.api.domain.value.simple.MomentOfInertia.Unit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InertiaMatrixImpl$AjcClosure15 extends AroundClosure {
  public InertiaMatrixImpl$AjcClosure15(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The tolerance is stored boxed in slot 2 and unboxed to a double, so the join point moves to
    // slot 4; the boolean result is boxed back.
    return Conversions.booleanObject(InertiaMatrixImpl.epsilonEquals_aroundBody14((InertiaMatrixImpl) state[0], (InertiaMatrix) state[1], Conversions.doubleValue(state[2]), (Unit) state[3], (JoinPoint) state[4]));
  }
}
