/*
 * AspectJ around closure used by RelativePositionWaypointNodeConfigImpl.getConfigType; run passes
 * state[0], the config, and state[1], its join point, to getConfigTypeBody, so state must be built
 * in that order.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RelativePositionConfigTypeClosure extends AroundClosure {
  public RelativePositionConfigTypeClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    return RelativePositionWaypointNodeConfigImpl.getConfigTypeBody(((RelativePositionWaypointNodeConfigImpl)state[0]),((JoinPoint)state[1]));
  }
}
