/*
 * Immutable holder of a relative-position waypoint's settings: start and end poses with their
 * joint positions, plus blend and motion parameters, all fixed in the constructor and returned by
 * getters. getConfigType does not return its value directly. It builds an AspectJ join point and
 * hands a RelativePositionConfigTypeClosure to UncaughtExceptionAspect.aroundMethod, and the
 * closure calls back into getConfigTypeBody. The static join point part is created once, at class
 * load.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.polyscope.urcaps.programnodes.RelativePositionWaypointNodeConfig;
import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfig;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RelativePositionWaypointNodeConfigImpl implements WaypointNodeConfig, RelativePositionWaypointNodeConfig {
  private final Pose fromPose;
  
  private final JointPositions fromQ;
  
  private final Pose toPose;
  
  private final JointPositions toQ;
  
  private final BlendParameters blendParameter;
  
  private final WaypointMotionParameters waypointMotionParameters;
  
  // Static join point metadata used when routing calls through the uncaught exception aspect
  private static JoinPoint.StaticPart getConfigTypeJoinPoint;
  
  static {
    // Runs at class initialization, so getConfigTypeJoinPoint is set before any getConfigType call
    // passes it to Factory.makeJP.
    initJoinPoints();
  }
  
  /**
   * Stores the references as given, with no null checks.
   */
  public RelativePositionWaypointNodeConfigImpl(Pose fromPose, JointPositions fromQ, Pose toPose, JointPositions toQ, BlendParameters blendParameter, WaypointMotionParameters waypointMotionParameters) {
    this.fromPose = fromPose;
    this.fromQ = fromQ;
    this.toPose = toPose;
    this.toQ = toQ;
    this.blendParameter = blendParameter;
    this.waypointMotionParameters = waypointMotionParameters;
  }
  
  public Pose getFromPose() {
    return this.fromPose;
  }
  
  public Pose getToPose() {
    return this.toPose;
  }
  
  public BlendParameters getBlendParameter() {
    return this.blendParameter;
  }
  
  public WaypointMotionParameters getWaypointMotionParameters() {
    return this.waypointMotionParameters;
  }
  
  public WaypointNodeConfig.ConfigType getConfigType() {
    JoinPoint point = Factory.makeJP(getConfigTypeJoinPoint, this, this);
    UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
    // The order of this array must match RelativePositionConfigTypeClosure.run, which casts
    // element 0 to this class and element 1 to JoinPoint.
    Object[] state = new Object[] { this, point };
    // The caller receives whatever aroundMethod returns, cast back to ConfigType.
    return (WaypointNodeConfig.ConfigType) aspect.aroundMethod(new RelativePositionConfigTypeClosure(state).linkClosureAndJoinPoint(69648));
  }
  
  public JointPositions getFromQ() {
    return this.fromQ;
  }
  
  public JointPositions getToQ() {
    return this.toQ;
  }
  
  /**
   * Always returns RELATIVE_POSITION; self and point are unused but keep the signature that the
   * closure calls.
   */
  static final WaypointNodeConfig.ConfigType getConfigTypeBody(RelativePositionWaypointNodeConfigImpl self, JoinPoint point) {
    return WaypointNodeConfig.ConfigType.RELATIVE_POSITION;
  }
  
  private static void initJoinPoints() {
    Factory factory = new Factory("RelativePositionWaypointNodeConfigImpl.java", RelativePositionWaypointNodeConfigImpl.class);
    getConfigTypeJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getConfigType",
        "com.ur.polyscope.urcaps.internal.programnodes.waypoint.RelativePositionWaypointNodeConfigImpl", "", "", "",
        "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfig$ConfigType"),
        57);
  }
}
