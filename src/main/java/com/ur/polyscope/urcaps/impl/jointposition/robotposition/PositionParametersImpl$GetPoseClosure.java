package com.ur.polyscope.urcaps.impl.jointposition.robotposition;

import com.ur.urcap.api.domain.value.Pose;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PositionParametersImpl$GetPoseClosure extends AroundClosure {
    public PositionParametersImpl$GetPoseClosure(Object[] args) {
      super(args);
    }

    public Object run(Object[] _AI_args) {
      Object[] state = super.state;
      Pose ret = PositionParametersImpl.getPoseBody((PositionParametersImpl) state[0],(JoinPoint) state[1]);
      return ret;
    }
  }
