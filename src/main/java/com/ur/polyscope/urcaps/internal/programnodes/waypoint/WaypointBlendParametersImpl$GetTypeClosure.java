/*
 * Wraps getTypeBody of WaypointBlendParametersImpl in a closure that around advice runs to obtain
 * the parameter type.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaypointBlendParametersImpl$GetTypeClosure extends AroundClosure {
   public WaypointBlendParametersImpl$GetTypeClosure(Object[] args) {
      super(args);
   }

   /**
    * Casts state index 0 to the owner and index 1 to its join point.
    */
   public Object run(Object[] args) {
      Object[] state = super.state;
      return WaypointBlendParametersImpl.getTypeBody((WaypointBlendParametersImpl)state[0], (JoinPoint)state[1]);
   }
}
