package com.ur.polyscope.urcaps.impl.jointposition.robotposition;

import com.ur.urcap.api.domain.value.jointposition.JointPositions;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PositionParametersImpl$GetJointPositionsClosure extends AroundClosure {
    public PositionParametersImpl$GetJointPositionsClosure(Object[] args) {
      super(args);
    }

    public Object run(Object[] _AI_args) {
      Object[] state = super.state;
      JointPositions ret = PositionParametersImpl.getJointPositionsBody((PositionParametersImpl) state[0],(JoinPoint) state[1]);
      return ret;
    }
  }
