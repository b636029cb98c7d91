/*
 * Lets the uncaught-exception aspect run getJointPositionsBody later; run reads the
 * PositionParametersImpl from state index 0 and its JoinPoint from index 1, and ignores its own
 * args.
 */
package com.ur.polyscope.urcaps.impl.jointposition.robotposition;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PositionParametersImpl$GetJointPositionsClosure extends AroundClosure {
    public PositionParametersImpl$GetJointPositionsClosure(Object[] args) {
      super(args);
    }

    public Object run(Object[] args) {
      Object[] state = super.state;
      return PositionParametersImpl.getJointPositionsBody((PositionParametersImpl) state[0],(JoinPoint) state[1]);
    }
  }
