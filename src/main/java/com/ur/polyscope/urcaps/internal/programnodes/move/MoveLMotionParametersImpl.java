package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMotionParameters;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Speed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MoveLMotionParametersImpl implements MoveLMotionParameters {
    private final Speed speed;
    private final Acceleration acceleration;
    /**
     * These descriptors are shared by every instance and stay null until initJoinPoints runs
     * during class initialization.
     */
    private static JoinPoint.StaticPart getToolSpeedJoinPoint;
    private static JoinPoint.StaticPart getToolAccelerationJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * The given values are stored without checks, and the body methods return a null as is.
     */
    public MoveLMotionParametersImpl(Speed speed, Acceleration acceleration) {
        this.speed = speed;
        this.acceleration = acceleration;
    }

    // Getters run through UncaughtExceptionAspect's around advice.
    @Override
    public Speed getToolSpeed() {
        JoinPoint point = Factory.makeJP(getToolSpeedJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] args = new Object[] {this, point};
        // If the aspect hands back something that is not a Speed, this cast throws
        // ClassCastException.
        return (Speed) aspect.aroundMethod(new GetToolSpeedClosure(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    public Acceleration getToolAcceleration() {
        JoinPoint point = Factory.makeJP(getToolAccelerationJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] args = new Object[] {this, point};
        return (Acceleration) aspect.aroundMethod(new GetToolAccelerationClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Because it is static, the instance is passed in; the join point argument is not used.
     */
    static final Speed getToolSpeedBody(MoveLMotionParametersImpl instance, JoinPoint point) {
        return instance.speed;
    }

    static final Acceleration getToolAccelerationBody(MoveLMotionParametersImpl instance, JoinPoint point) {
        return instance.acceleration;
    }

    /**
     * Each signature names a getter, this class and the getter's return type. Renaming a getter
     * without updating its name here leaves the descriptor out of step with the method that uses
     * it.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MoveLMotionParametersImpl.java", MoveLMotionParametersImpl.class);
        getToolSpeedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getToolSpeed",
                "com.ur.polyscope.urcaps.internal.programnodes.move.MoveLMotionParametersImpl", "", "", "",
                "com.ur.urcap.api.domain.value.simple.Speed"), 17);
        getToolAccelerationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getToolAcceleration",
                "com.ur.polyscope.urcaps.internal.programnodes.move.MoveLMotionParametersImpl", "", "", "",
                "com.ur.urcap.api.domain.value.simple.Acceleration"), 22);
    }
}
