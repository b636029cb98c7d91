/*
 * AspectJ around-closure for RobotMovementImpl's requestUserToMoveRobot with a
 * PoseMovementConfiguration: run casts its four state slots back to target, configuration,
 * callback and join point, calls that body and returns null.
 */
package com.ur.polyscope.urcaps.internal.robot;

import com.ur.urcap.api.domain.userinteraction.robot.movement.PoseMovementConfiguration;
import com.ur.urcap.api.domain.userinteraction.robot.movement.RobotMovementCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RobotMovementImpl$AjcClosure11 extends AroundClosure {
  public RobotMovementImpl$AjcClosure11(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    RobotMovementImpl.requestUserToMoveRobot_aroundBody10((RobotMovementImpl)state[0],(PoseMovementConfiguration)state[1],(RobotMovementCallback)state[2],(JoinPoint)state[3]);
    
    return null;
  }
}
