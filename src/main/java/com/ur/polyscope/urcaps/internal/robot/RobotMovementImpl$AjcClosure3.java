/*
 * AspectJ around-closure for the requestUserToMoveRobot overload taking JointPositions: run reads
 * state as target, joint positions, callback, join point, calls the body and returns null; that
 * slot order must match the array given to the constructor.
 */
package com.ur.polyscope.urcaps.internal.robot;

import com.ur.urcap.api.domain.userinteraction.robot.movement.RobotMovementCallback;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RobotMovementImpl$AjcClosure3 extends AroundClosure {
  public RobotMovementImpl$AjcClosure3(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    RobotMovementImpl.requestUserToMoveRobot_aroundBody2((RobotMovementImpl)state[0],(JointPositions)state[1],(RobotMovementCallback)state[2],(JoinPoint)state[3]);
    
    return null;
  }
}
