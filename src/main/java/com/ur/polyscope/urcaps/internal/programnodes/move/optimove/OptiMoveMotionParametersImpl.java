/*
 * Holds the speed and acceleration percentages for an OptiMove move, and rejects at construction
 * any value outside the range greater than 0 up to 1. Both values are checked before either is
 * stored, so an instance only exists if both passed. Each getter builds an AspectJ join point from
 * a static part prepared once at class initialisation and passes a closure to
 * UncaughtExceptionAspect's around advice. The static aroundBody methods hold the plain field
 * reads.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.optimove;

import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.optimove.OptiMoveMotionParameters;
import com.ur.urcap.api.domain.value.simple.Percentage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OptiMoveMotionParametersImpl implements OptiMoveMotionParameters {

    private final Percentage speedPercentage;
    private final Percentage accelerationPercentage;
    /**
     * Static join point parts for the two getters. They are filled in by ajc$preClinit during
     * class initialisation and read by Factory.makeJP on every getter call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        ajc$preClinit();
    }

    public OptiMoveMotionParametersImpl(Percentage speedPercentage, Percentage accelerationPercentage) {
        // Validation comes before the assignments, so a rejected argument makes the constructor
        // throw and no instance is produced.
        validatePercentages(speedPercentage, accelerationPercentage);
        this.speedPercentage = speedPercentage;
        this.accelerationPercentage = accelerationPercentage;
    }

    /**
     * Speed is checked first, so when both values are out of range the caller sees only the speed
     * message.
     */
    private void validatePercentages(Percentage speedPercentage, Percentage accelerationPercentage) {
        if (isOutsideRange(speedPercentage)) {
            throw new IllegalArgumentException("Speed percentage must be greater than 0 and less than or equal to 1");
        }

        if (isOutsideRange(accelerationPercentage)) {
            throw new IllegalArgumentException(
                "Acceleration percentage must be greater than 0 and less than or equal to 1");
        }
    }

    private boolean isOutsideRange(Percentage percentage) {
        // True outside the half-open range (0, 1]: 0.0 and 1.5 are rejected, while 0.0001 and 1.0
        // pass. A null percentage fails on getValue with a NullPointerException instead.
        return percentage.getValue() <= 0 || percentage.getValue() > 1;
    }

    // Getters run through UncaughtExceptionAspect by way of the woven closures.
    @Override
    public Percentage getSpeedPercentage() {
        // A new JoinPoint is made on every call, with this object as both the executing object and
        // the target.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        Object[] state = new Object[] {this, joinPoint};
        return (Percentage) UncaughtExceptionAspect.aspectOf().aroundMethod(
                new OptiMoveMotionParametersImpl$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    @Override
    public Percentage getAccelerationPercentage() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        Object[] state = new Object[] {this, joinPoint};
        return (Percentage) UncaughtExceptionAspect.aspectOf().aroundMethod(
                new OptiMoveMotionParametersImpl$AjcClosure3(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * The plain field read behind getSpeedPercentage. The joinPoint argument is not used here.
     */
    static final Percentage getSpeedPercentage_aroundBody0(OptiMoveMotionParametersImpl target, JoinPoint joinPoint) {
        return target.speedPercentage;
    }

    static final Percentage getAccelerationPercentage_aroundBody2(OptiMoveMotionParametersImpl target,
            JoinPoint joinPoint) {
        return target.accelerationPercentage;
    }

    /**
     * Builds one method-execution static part per getter, recording its name, declaring class,
     * empty parameter list and Percentage return type.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("OptiMoveMotionParametersImpl.java", OptiMoveMotionParametersImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSpeedPercentage",
                "com.ur.polyscope.urcaps.internal.programnodes.move.optimove.OptiMoveMotionParametersImpl", "", "", "",
                "com.ur.urcap.api.domain.value.simple.Percentage"), 32);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAccelerationPercentage",
                "com.ur.polyscope.urcaps.internal.programnodes.move.optimove.OptiMoveMotionParametersImpl", "", "", "",
                "com.ur.urcap.api.domain.value.simple.Percentage"), 37);
    }

}
