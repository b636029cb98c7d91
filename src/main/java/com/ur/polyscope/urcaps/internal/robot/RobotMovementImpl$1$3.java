/*
 * Delivers a move-request error to a URCap RobotMovementCallback as the runnable that
 * RobotMovementImplClosure.onError queues. run calls the annotated method, which packs this
 * runnable and a new join point into a RobotMovementImpl$1$3$AjcClosure1 and hands it to
 * CompoundProgramChangeAspect's around advice. When the advice proceeds, the closure calls the
 * static body, which wraps the stored error type in an ErrorEvent for callback.onError. Exceptions
 * from that chain are logged and passed to the owning RobotMovementImpl's error handler.
 */
package com.ur.polyscope.urcaps.internal.robot;

import com.ur.polyscope.move.MoveRequestErrorType;
import com.ur.polyscope.program.undoredo.CompoundProgramChange;
import com.ur.polyscope.urcaps.internal.aspects.CompoundProgramChangeAspect;
import com.ur.urcap.api.domain.userinteraction.robot.movement.RobotMovementCallback;
import com.ur.util.logging.Log;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class RobotMovementImpl$1$3 implements Runnable {
  final RobotMovementImplClosure adapter;
  private final RobotMovementCallback               callback;
  private final MoveRequestErrorType errorEventType;
  
  RobotMovementImpl$1$3(RobotMovementImplClosure adapter, RobotMovementCallback callback, MoveRequestErrorType errorEventType) {
    this.adapter = adapter;
    this.callback = callback;
    this.errorEventType = errorEventType;
  }
  
  public void run() {
    try {
      compoundProgramChangeWrappedOnError();
    }
    catch (Exception e) {
      // Exception subclasses end here after logging; an Error thrown by the callback still escapes
      // run.
      Log.error("Error in robotPositionCallback.onError", e);
      this.adapter.impl.errorHandler.handle(e);
    }
  }
  
  // Runs the callback through CompoundProgramChangeAspect so its program changes form one undo step.
  @CompoundProgramChange
  private void compoundProgramChangeWrappedOnError() {
    try {
      JoinPoint thisJoinPoint = Factory.makeJP(compoundProgramChangeJoinPoint, this, this);
      CompoundProgramChangeAspect aspect = CompoundProgramChangeAspect.aspectOf();
      Object[] args = new Object[2];
      args[0] = this;
      args[1] = thisJoinPoint;
      AroundClosure closure = new RobotMovementImpl$1$3$AjcClosure1(args);
      aspect.aroundAnnotatedMethod(closure.linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
    	
    	// rethrow passes the advice's Throwable on unwrapped, so checked exceptions reach run's
    	// catch as themselves.
    	throw rethrow(throwable);
    } 
  }
  
  
  
  static final void compoundProgramChangeWrappedOnError_aroundBody0(RobotMovementImpl$1$3 runnable, JoinPoint thisJoinPoint) {
    runnable.callback.onError(new ErrorEvent(runnable.errorEventType));
  }
  
  /**
   * Static part of the join point, built once at class initialization so every call reuses it.
   */
  private static JoinPoint.StaticPart compoundProgramChangeJoinPoint; static  { initJoinPoints(); }
  
  private static void initJoinPoints() { Factory factory = new Factory("RobotMovementImpl.java", RobotMovementImpl$1$3.class);
    compoundProgramChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "compoundProgramChangeWrappedOnError", "com.ur.polyscope.urcaps.internal.robot.RobotMovementImpl$1$3", "", "", "", "void"), 153); }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
  {
      throw (T)t;
  }
}
