/*
 * AspectJ around closure whose run calls TimeMotionParametersImpl.getTimeBody, casting state[0] to
 * the parameters object and state[1] to the join point.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TimeClosure extends AroundClosure {
  public TimeClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    return TimeMotionParametersImpl.getTimeBody(((TimeMotionParametersImpl)state[0]),((JoinPoint)state[1]));
  }
}
