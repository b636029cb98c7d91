/*
 * Lets the uncaught-exception aspect run getTcpOffsetBody later; run reads the
 * PositionParametersImpl from state index 0 and its JoinPoint from index 1, and ignores its own
 * args.
 */
package com.ur.polyscope.urcaps.impl.jointposition.robotposition;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PositionParametersImpl$GetTcpOffsetClosure extends AroundClosure {
    public PositionParametersImpl$GetTcpOffsetClosure(Object[] args) {
      super(args);
    }

    public Object run(Object[] args) {
      Object[] state = super.state;
      return PositionParametersImpl.getTcpOffsetBody((PositionParametersImpl) state[0],(JoinPoint) state[1]);
    }
  }
