/*
 * Adapts AutoMoveCallback events to a URCap RobotMovementCallback: each of onComplete, onCancel
 * and onError wraps the callback in a runnable and hands it to SwingUtil.invokeLater instead of
 * calling it directly. The runnables reach back through impl, as RobotMovementImpl$1$3 does for
 * its error handler.
 */
package com.ur.polyscope.urcaps.internal.robot;

import com.ur.polyscope.move.AutoMoveCallback;
import com.ur.polyscope.move.MoveRequestErrorType;
import com.ur.swing.SwingUtil;
import com.ur.urcap.api.domain.userinteraction.robot.movement.RobotMovementCallback;

class RobotMovementImplClosure
  implements AutoMoveCallback {
  final RobotMovementImpl impl;
  
  RobotMovementImplClosure(RobotMovementImpl robotMovementImpl, RobotMovementCallback callback) {
    this.impl = robotMovementImpl;this.callback = callback;
  }
  
  private final RobotMovementCallback callback;
  
  public void onComplete() { SwingUtil.invokeLater(new RobotMovementImplClosure1x1(this, this.callback)); }
  
  public void onCancel()
  {
    SwingUtil.invokeLater(new RobotMovementImplClosure1x2(this, this.callback));
  }
  
  public void onError(MoveRequestErrorType errorEventType) {
    SwingUtil.invokeLater(new RobotMovementImpl$1$3(this, this.callback, errorEventType));
  }
}
