/*
 * Wraps the getVariableDefinition body of VariablePositionWaypointNodeConfigImpl in an AspectJ
 * closure, so around advice can proceed into the real getter logic.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VariablePositionWaypointNodeConfigImpl$GetVariableDefinitionClosure extends AroundClosure {
   public VariablePositionWaypointNodeConfigImpl$GetVariableDefinitionClosure(Object[] args) {
      super(args);
   }

   /**
    * Expects state to hold the owning instance at index 0 and its join point at index 1.
    */
   public Object run(Object[] args) {
      Object[] state = super.state;
      return VariablePositionWaypointNodeConfigImpl.getVariableDefinitionBody((VariablePositionWaypointNodeConfigImpl)state[0], (JoinPoint)state[1]);
   }
}
