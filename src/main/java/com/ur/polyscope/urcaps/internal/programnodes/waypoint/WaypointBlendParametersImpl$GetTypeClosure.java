package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaypointBlendParametersImpl$GetTypeClosure extends AroundClosure {
   public WaypointBlendParametersImpl$GetTypeClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointBlendParametersImpl ajc$this = (WaypointBlendParametersImpl)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      return WaypointBlendParametersImpl.getTypeBody(ajc$this, joinPoint);
   }
}
