/*
 * Holds a tool speed and tool acceleration as a fixed waypoint motion setting. The static
 * initializer builds one join-point descriptor per getter. Each getter then packs itself and a
 * fresh join point into a closure and hands it to UncaughtExceptionAspect, which runs the closure
 * and returns its result. For speed, the closure calls a static body method that reads the field.
 * Equality and hashing use only the two fields.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.ToolMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Speed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ToolMotionParametersImpl implements ToolMotionParameters {
    
    private final Speed toolSpeed;
    private final Acceleration toolAcceleration;
    /**
     * Set once during class initialization and reused by every call of the matching getter to
     * build that call's join point.
     */
    private static JoinPoint.StaticPart toolSpeedJoinPoint;
    private static JoinPoint.StaticPart toolAccelerationJoinPoint;
    private static JoinPoint.StaticPart typeJoinPoint;

    static {
        // Runs when the class loads, so the static parts exist before any getter passes them to
        // Factory.makeJP.
        initJoinPoints();
    }
    
    /**
     * Stores both arguments as given, with no checks here.
     */
    public ToolMotionParametersImpl(Speed validToolSpeed, Acceleration validToolAcceleration) {
        this.toolSpeed = validToolSpeed;
        this.toolAcceleration = validToolAcceleration;
    }

    // Each getter runs its body through UncaughtExceptionAspect.
    @Override
    public Speed getToolSpeed() {
        JoinPoint point = Factory.makeJP(toolSpeedJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[] {this, point};
        // The state order, instance then join point, must match how the closure's run method
        // indexes it; the aspect's result is cast back to Speed.
        return (Speed) aspect.aroundMethod(new ToolMotionParametersImpl$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    @Override
    public Acceleration getToolAcceleration() {
        JoinPoint point = Factory.makeJP(toolAccelerationJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[] {this, point};
        // Same pattern as the speed getter, with its own closure type and the acceleration join
        // point.
        return (Acceleration) aspect.aroundMethod(new ToolMotionParametersImpl$AjcClosure3(state).linkClosureAndJoinPoint(69648));
    }
    
    @Override
    public WaypointMotionParameters.ParameterType getType() {
        JoinPoint point = Factory.makeJP(typeJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[] {this, point};
        return (WaypointMotionParameters.ParameterType) aspect.aroundMethod(new ToolMotionParametersImpl$AjcClosure5(state).linkClosureAndJoinPoint(69648));
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof ToolMotionParametersImpl) {
            // The other object's values are read through its getters, so those reads also pass
            // through the aspect, while this object's fields are read directly.
            if(toolSpeed.equals(((ToolMotionParametersImpl)obj).getToolSpeed()) && toolAcceleration.equals(((ToolMotionParametersImpl)obj).getToolAcceleration())) {
                return true;
            }
        }
        return false;        
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal instances hash alike; for
        // example, hashes 5 and 7 give 31*5+7 = 162.
        return 31 * toolSpeed.hashCode() + toolAcceleration.hashCode();
    }

    /**
     * Static and package-visible so the closure can call it with the instance it saved; the join
     * point argument is not read.
     */
    static final Speed getToolSpeedBody(ToolMotionParametersImpl instance, JoinPoint point) {
        return instance.toolSpeed;
    }

    static final Acceleration getToolAccelerationBody(ToolMotionParametersImpl instance, JoinPoint point) {
        return instance.toolAcceleration;
    }

    /**
     * Ignores the instance and returns a constant.
     */
    static final WaypointMotionParameters.ParameterType getTypeBody(ToolMotionParametersImpl instance, JoinPoint point) {
        return WaypointMotionParameters.ParameterType.TOOL_MOTION;
    }

    private static void initJoinPoints() {
        // Each makeSJP call records a method-execution signature naming one getter, this class and
        // the getter's return type.
        Factory factory = new Factory("ToolMotionParametersImpl.java", ToolMotionParametersImpl.class);
        toolSpeedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getToolSpeed",
                "com.ur.polyscope.urcaps.internal.programnodes.waypoint.ToolMotionParametersImpl", "", "", "",
                "com.ur.urcap.api.domain.value.simple.Speed"), 19);
        toolAccelerationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getToolAcceleration",
                "com.ur.polyscope.urcaps.internal.programnodes.waypoint.ToolMotionParametersImpl", "", "", "",
                "com.ur.urcap.api.domain.value.simple.Acceleration"), 24);
        typeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getType",
                "com.ur.polyscope.urcaps.internal.programnodes.waypoint.ToolMotionParametersImpl", "", "", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters$ParameterType"),
                29);
    }
}
