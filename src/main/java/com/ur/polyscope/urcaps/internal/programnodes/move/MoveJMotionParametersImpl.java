/*
 * Holds the joint speed and joint acceleration of a joint-space move as a fixed pair behind the
 * MoveJMotionParameters getters. Each public getter does four things: it builds a runtime join
 * point from a static part that is prepared once per class, wraps the instance and that join point
 * in a closure, passes the closure to the shared UncaughtExceptionAspect instance, and casts what
 * comes back. Only the matching static body methods read the stored fields.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMotionParameters;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MoveJMotionParametersImpl implements MoveJMotionParameters {
    private final AngularSpeed angularSpeed;
    private final AngularAcceleration angularAcceleration;
    /**
     * These static join-point descriptors are shared by all instances. They stay null until
     * initJoinPoints runs from the static initializer, so the getters depend on class
     * initialization having finished.
     */
    private static JoinPoint.StaticPart getJointSpeedJoinPoint;
    private static JoinPoint.StaticPart getJointAccelerationJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Nothing is checked here, so a null speed or acceleration is stored and later returned
     * unchanged by the body methods.
     */
    public MoveJMotionParametersImpl(AngularSpeed angularSpeed, AngularAcceleration angularAcceleration) {
        this.angularSpeed = angularSpeed;
        this.angularAcceleration = angularAcceleration;
    }

    // Getters run through UncaughtExceptionAspect's around advice.
    @Override
    public AngularSpeed getJointSpeed() {
        JoinPoint point = Factory.makeJP(getJointSpeedJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] args = new Object[] {this, point};
        // If the aspect returns anything other than an AngularSpeed, this cast throws
        // ClassCastException.
        return (AngularSpeed) aspect.aroundMethod(new GetJointSpeedClosure(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    public AngularAcceleration getJointAcceleration() {
        JoinPoint point = Factory.makeJP(getJointAccelerationJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] args = new Object[] {this, point};
        return (AngularAcceleration) aspect.aroundMethod(new GetJointAccelerationClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Because it is static, the body takes the instance explicitly; it never reads the join point
     * parameter.
     */
    static final AngularSpeed getJointSpeedBody(MoveJMotionParametersImpl instance, JoinPoint point) {
        return instance.angularSpeed;
    }

    static final AngularAcceleration getJointAccelerationBody(MoveJMotionParametersImpl instance, JoinPoint point) {
        return instance.angularAcceleration;
    }

    /**
     * Each static part records the join-point kind, the getter's name, the declaring class and the
     * return type. The names given here must match the getters above, or the descriptor no longer
     * describes the method that uses it.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MoveJMotionParametersImpl.java", MoveJMotionParametersImpl.class);
        getJointSpeedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getJointSpeed",
                "com.ur.polyscope.urcaps.internal.programnodes.move.MoveJMotionParametersImpl", "", "", "",
                "com.ur.urcap.api.domain.value.simple.AngularSpeed"), 17);
        getJointAccelerationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getJointAcceleration",
                "com.ur.polyscope.urcaps.internal.programnodes.move.MoveJMotionParametersImpl", "", "", "",
                "com.ur.urcap.api.domain.value.simple.AngularAcceleration"), 22);
    }
}
