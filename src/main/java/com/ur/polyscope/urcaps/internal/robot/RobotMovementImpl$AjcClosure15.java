/*
 * AspectJ around-closure for the requestUserToMoveRobot overload taking a Pose and JointPositions:
 * run casts five state slots, in order target, pose, joint positions, callback, join point, calls
 * that body and returns null.
 */
package com.ur.polyscope.urcaps.internal.robot;

import com.ur.urcap.api.domain.userinteraction.robot.movement.RobotMovementCallback;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RobotMovementImpl$AjcClosure15 extends AroundClosure {
  public RobotMovementImpl$AjcClosure15(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    RobotMovementImpl.requestUserToMoveRobot_aroundBody14((RobotMovementImpl)state[0],(Pose)state[1],(JointPositions)state[2],(RobotMovementCallback)state[3],(JoinPoint)state[4]);
    
    return null;
  }
}
