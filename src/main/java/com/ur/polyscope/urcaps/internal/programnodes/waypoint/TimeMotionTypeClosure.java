/*
 * AspectJ around closure whose run calls TimeMotionParametersImpl.getTypeBody with state[0] as the
 * parameters object and state[1] as the join point; run's own arguments are ignored.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TimeMotionTypeClosure extends AroundClosure {
  public TimeMotionTypeClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    return TimeMotionParametersImpl.getTypeBody(((TimeMotionParametersImpl)state[0]),((JoinPoint)state[1]));
  }
}
