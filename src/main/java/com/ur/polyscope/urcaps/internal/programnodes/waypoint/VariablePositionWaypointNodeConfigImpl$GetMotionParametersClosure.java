package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VariablePositionWaypointNodeConfigImpl$GetMotionParametersClosure extends AroundClosure {
   public VariablePositionWaypointNodeConfigImpl$GetMotionParametersClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      com.ur.polyscope.urcaps.internal.programnodes.waypoint.VariablePositionWaypointNodeConfigImpl ajc$this = (VariablePositionWaypointNodeConfigImpl)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      return VariablePositionWaypointNodeConfigImpl.getMotionParametersBody(ajc$this, joinPoint);
   }
}
