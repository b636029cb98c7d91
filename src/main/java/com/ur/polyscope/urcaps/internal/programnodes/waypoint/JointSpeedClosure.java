/*
 * AspectJ around closure: run ignores its own arguments and calls
 * JointMotionParametersImpl.getJointSpeedBody with the parameters object in state[0] and the join
 * point in state[1].
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JointSpeedClosure extends AroundClosure {
  public JointSpeedClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    return JointMotionParametersImpl.getJointSpeedBody(((JointMotionParametersImpl)state[0]),((JoinPoint)state[1]));
  }
}
