/*
 * Wraps the getVariableDefinition body of VariablePositionDefinedWaypointNodeConfigImpl in an
 * AspectJ closure, so around advice can proceed into the real getter logic.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VariablePositionDefinedWaypointNodeConfigImpl$GetVariableDefinitionClosure extends AroundClosure {
   public VariablePositionDefinedWaypointNodeConfigImpl$GetVariableDefinitionClosure(Object[] args) {
      super(args);
   }

   /**
    * The state array must hold the owning instance at index 0 and its join point at index 1, or
    * the casts throw.
    */
   public Object run(Object[] args) {
      Object[] state = super.state;
      return VariablePositionDefinedWaypointNodeConfigImpl.getVariableDefinitionBody((VariablePositionDefinedWaypointNodeConfigImpl)state[0], (JoinPoint)state[1]);
   }
}
