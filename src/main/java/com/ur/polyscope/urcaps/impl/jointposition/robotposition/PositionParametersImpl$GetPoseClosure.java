/*
 * Defers the call to getPoseBody for the uncaught-exception aspect; run takes the instance and its
 * JoinPoint from the captured state, in that order, and ignores its args.
 */
package com.ur.polyscope.urcaps.impl.jointposition.robotposition;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PositionParametersImpl$GetPoseClosure extends AroundClosure {
    public PositionParametersImpl$GetPoseClosure(Object[] args) {
      super(args);
    }

    public Object run(Object[] args) {
      Object[] state = super.state;
      return PositionParametersImpl.getPoseBody((PositionParametersImpl) state[0],(JoinPoint) state[1]);
    }
  }
