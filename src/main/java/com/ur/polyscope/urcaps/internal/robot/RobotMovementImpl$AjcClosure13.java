/*
 * AspectJ around-closure for createPoseMovementConfiguration: run casts the state slots to the
 * RobotMovementImpl, Pose and join point and returns the body's result rather than null.
 */
package com.ur.polyscope.urcaps.internal.robot;

import com.ur.urcap.api.domain.value.Pose;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RobotMovementImpl$AjcClosure13 extends AroundClosure {
  public RobotMovementImpl$AjcClosure13(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    return RobotMovementImpl.createPoseMovementConfiguration_aroundBody12((RobotMovementImpl)state[0],(Pose)state[1],(JoinPoint)state[2]);
    
  }
}
