/*
 * AspectJ around closure for JointMotionParametersImpl.getTypeBody; run casts state[0] to the
 * joint parameters object and state[1] to the join point.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TypeClosure extends AroundClosure {
  public TypeClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    return JointMotionParametersImpl.getTypeBody(((JointMotionParametersImpl)state[0]),((JoinPoint)state[1]));
  }
}
