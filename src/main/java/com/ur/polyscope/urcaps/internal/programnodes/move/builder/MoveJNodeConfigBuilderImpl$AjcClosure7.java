/*
 * Holds the arguments of a setJointSpeed call so AspectJ around advice can resume it: run unpacks
 * them and calls the builder's underlying method body.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.builder;

import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveJNodeConfigBuilderImpl$AjcClosure7 extends AroundClosure {
 public MoveJNodeConfigBuilderImpl$AjcClosure7(Object[] args) {
  super(args);
 }

 public Object run(Object[] args) {
  // The casts rely on this fixed order: builder, speed, error handler, join point.
  Object[] state = this.state;
  MoveJNodeConfigBuilderImpl builder = (MoveJNodeConfigBuilderImpl) state[0];
  AngularSpeed speed = (AngularSpeed) state[1];
  ErrorHandler errorHandler = (ErrorHandler) state[2];
  JoinPoint joinPoint = (JoinPoint) state[3];
  return MoveJNodeConfigBuilderImpl.setJointSpeed_aroundBody6(builder, speed, errorHandler, joinPoint);
 }
}
