package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaypointBlendParametersImpl$GetBlendClosure extends AroundClosure {
   public WaypointBlendParametersImpl$GetBlendClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointBlendParametersImpl ajc$this = (WaypointBlendParametersImpl)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      return WaypointBlendParametersImpl.getBlendBody(ajc$this, joinPoint);
   }
}
