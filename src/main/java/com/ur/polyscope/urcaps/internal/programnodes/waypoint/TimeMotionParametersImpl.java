/*
 * Holds a single duration for a timed waypoint motion and reports its parameter type as time
 * motion. getTime and getType each build a join point from metadata that is set up when the class
 * loads. They route the call through UncaughtExceptionAspect's around advice with a closure over
 * this object and the join point, then cast the result. The static body methods supply the stored
 * duration and the constant type. Equality and hashing depend on the duration alone.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.TimeMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;
import com.ur.urcap.api.domain.value.simple.Time;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TimeMotionParametersImpl implements TimeMotionParameters {
  /**
   * The only instance state; it is read by equals, hashCode and getTimeBody.
   */
  private final Time duration;
  
  // Static join point metadata used when routing calls through the uncaught exception aspect
  private static JoinPoint.StaticPart getTimeJoinPoint;
  private static JoinPoint.StaticPart getTypeJoinPoint;
  
  static {
    // Must finish before any getter runs, because both getters hand these StaticPart fields to
    // Factory.makeJP.
    initJoinPoints();
  }
  
  public TimeMotionParametersImpl(Time validDuration) {
    this.duration = validDuration;
  }
  
  public Time getTime() {
    JoinPoint point = Factory.makeJP(getTimeJoinPoint, this, this);
    UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
    Object[] state = new Object[] { this, point };
    // The cast expects the around advice to yield a Time.
    return (Time) aspect.aroundMethod(new TimeClosure(state).linkClosureAndJoinPoint(69648));
  }
  
  public WaypointMotionParameters.ParameterType getType() {
    JoinPoint point = Factory.makeJP(getTypeJoinPoint, this, this);
    UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
    Object[] state = new Object[] { this, point };
    return (WaypointMotionParameters.ParameterType) aspect.aroundMethod(new TimeMotionTypeClosure(state).linkClosureAndJoinPoint(69648));
  }
  
  /**
   * Comparing the type is not needed, since every instance of this class reports TIME_MOTION.
   */
  public boolean equals(Object o) {
    if (o instanceof TimeMotionParametersImpl)
      return this.duration.equals(((TimeMotionParametersImpl)o).duration); 
    return false;
  }
  
  public int hashCode() {
    // Uses the duration's hash alone, which matches equals, so two instances with equal durations
    // hash alike.
    return this.duration.hashCode();
  }
  
  static final Time getTimeBody(TimeMotionParametersImpl self, JoinPoint point) {
    // Returns the field directly, without passing through the aspect.
    return self.duration;
  }
  
  static final WaypointMotionParameters.ParameterType getTypeBody(TimeMotionParametersImpl self, JoinPoint point) {
    return WaypointMotionParameters.ParameterType.TIME_MOTION;
  }
  
  private static void initJoinPoints() {
    // Prepares two entries, one for getTime and one for getType, each a method-execution join
    // point carrying its declaring class and return type.
    Factory factory = new Factory("TimeMotionParametersImpl.java", TimeMotionParametersImpl.class);
    getTimeJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getTime",
        "com.ur.polyscope.urcaps.internal.programnodes.waypoint.TimeMotionParametersImpl", "", "", "",
        "com.ur.urcap.api.domain.value.simple.Time"), 14);
    getTypeJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getType",
        "com.ur.polyscope.urcaps.internal.programnodes.waypoint.TimeMotionParametersImpl", "", "", "",
        "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters$ParameterType"),
        19);
  }
}
