/*
 * AspectJ around-closure for the requestUserToMoveRobot overload taking a Pose: run casts the
 * state slots to target, pose, callback and join point, so a wrong order fails with
 * ClassCastException, then returns null.
 */
package com.ur.polyscope.urcaps.internal.robot;

import com.ur.urcap.api.domain.userinteraction.robot.movement.RobotMovementCallback;
import com.ur.urcap.api.domain.value.Pose;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RobotMovementImpl$AjcClosure7 extends AroundClosure {
  public RobotMovementImpl$AjcClosure7(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    RobotMovementImpl.requestUserToMoveRobot_aroundBody6((RobotMovementImpl)state[0],(Pose)state[1],(RobotMovementCallback)state[2],(JoinPoint)state[3]);
    
    return null;
  }
}
