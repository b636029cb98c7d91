/*
 * AspectJ around closure whose run calls JointMotionParametersImpl.getJointAccelerationBody,
 * taking the parameters object from state[0] and the join point from state[1].
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JointAccelerationClosure extends AroundClosure {
  public JointAccelerationClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    return JointMotionParametersImpl.getJointAccelerationBody(((JointMotionParametersImpl)state[0]),((JoinPoint)state[1]));
  }
}
