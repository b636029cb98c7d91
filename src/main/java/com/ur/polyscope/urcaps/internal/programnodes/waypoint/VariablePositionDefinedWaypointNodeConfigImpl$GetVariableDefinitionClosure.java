package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VariablePositionDefinedWaypointNodeConfigImpl$GetVariableDefinitionClosure extends AroundClosure {
   public VariablePositionDefinedWaypointNodeConfigImpl$GetVariableDefinitionClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      com.ur.polyscope.urcaps.internal.programnodes.waypoint.VariablePositionDefinedWaypointNodeConfigImpl ajc$this = (VariablePositionDefinedWaypointNodeConfigImpl)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      return VariablePositionDefinedWaypointNodeConfigImpl.getVariableDefinitionBody(ajc$this, joinPoint);
   }
}
