/*
 * When the aspect proceeds, this AspectJ closure takes the runnable and join point from its state
 * array and runs their error-callback body, returning null.
 */
package com.ur.polyscope.urcaps.internal.robot;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RobotMovementImpl$1$3$AjcClosure1 extends AroundClosure {
  public RobotMovementImpl$1$3$AjcClosure1(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    RobotMovementImpl$1$3.compoundProgramChangeWrappedOnError_aroundBody0((RobotMovementImpl$1$3)state[0],(JoinPoint)state[1]);
    
    return null;
  }
}
