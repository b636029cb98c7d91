/*
 * Holds a joint speed and joint acceleration pair and reports its parameter type as joint motion.
 * The getters do not read the fields directly. Each one builds an AspectJ join point from static
 * metadata that is prepared once when the class loads. It packs this object and that join point
 * into a state array and passes a closure over the array to the shared UncaughtExceptionAspect's
 * around advice, then casts what the advice returns. The static body methods hold the plain field
 * reads. Equality and hashing use only the two stored values.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.JointMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class JointMotionParametersImpl implements JointMotionParameters {

    /**
     * Both fields are set only in the constructor and are read by equals, hashCode and the body
     * methods.
     */
    private final AngularSpeed jointSpeed;
    private final AngularAcceleration jointAcceleration;

    // Static join point metadata used when routing calls through the uncaught exception aspect
    private static JoinPoint.StaticPart getJointSpeedJoinPoint;
    private static JoinPoint.StaticPart getJointAccelerationJoinPoint;
    private static JoinPoint.StaticPart getTypeJoinPoint;

    static {
        // Runs once at class load, before any instance exists, so every getter finds its
        // StaticPart already filled when it calls Factory.makeJP.
        initJoinPoints();
    }

    /**
     * Stores both arguments as given, with no checks made here.
     */
    public JointMotionParametersImpl(AngularSpeed validJointSpeed, AngularAcceleration validJointAcceleration) {
        jointSpeed = validJointSpeed;
        jointAcceleration = validJointAcceleration;
    }

    @Override
    public AngularSpeed getJointSpeed() {
        // Binds the prepared static metadata to this instance, which is passed as both the
        // executing object and the target.
        JoinPoint point = Factory.makeJP(getJointSpeedJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[] { this, point };
        // The around advice decides what comes back, and the cast expects an AngularSpeed; the
        // constant is passed to linkClosureAndJoinPoint unchanged.
        return (AngularSpeed) aspect.aroundMethod(new JointSpeedClosure(state).linkClosureAndJoinPoint(69648));
    }

    @Override
    public AngularAcceleration getJointAcceleration() {
        JoinPoint point = Factory.makeJP(getJointAccelerationJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[] { this, point };
        return (AngularAcceleration) aspect.aroundMethod(new JointAccelerationClosure(state).linkClosureAndJoinPoint(69648));
    }

    public WaypointMotionParameters.ParameterType getType() {
        JoinPoint point = Factory.makeJP(getTypeJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[] { this, point };
        return (WaypointMotionParameters.ParameterType) aspect.aroundMethod(new TypeClosure(state).linkClosureAndJoinPoint(69648));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof JointMotionParametersImpl) {
            // Both values must match by their own equals; an object of any other class, null
            // included, fails the instanceof test and is never equal.
            if (this.jointSpeed.equals(((JointMotionParametersImpl) o).jointSpeed) && this.jointAcceleration.equals(
                    ((JointMotionParametersImpl) o).jointAcceleration)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the same two values that equals compares, so equal objects hash alike; for
        // example, a speed hash of 2 and an acceleration hash of 5 give 31*2+5 = 67.
        return 31 * jointSpeed.hashCode() + jointAcceleration.hashCode();
    }

    /**
     * Returns the field directly, without passing through the aspect.
     */
    static final AngularSpeed getJointSpeedBody(JointMotionParametersImpl self, JoinPoint point) {
        return self.jointSpeed;
    }

    static final AngularAcceleration getJointAccelerationBody(JointMotionParametersImpl self, JoinPoint point) {
        return self.jointAcceleration;
    }

    static final WaypointMotionParameters.ParameterType getTypeBody(JointMotionParametersImpl self, JoinPoint point) {
        // Constant, so every instance reports JOINT_MOTION whatever its stored values.
        return ParameterType.JOINT_MOTION;
    }

    private static void initJoinPoints() {
        // Each makeSJP call describes one public getter as a method-execution join point, giving
        // its name, its declaring class and its return type.
        Factory factory = new Factory("JointMotionParametersImpl.java", JointMotionParametersImpl.class);
        getJointSpeedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getJointSpeed",
                "com.ur.polyscope.urcaps.internal.programnodes.waypoint.JointMotionParametersImpl", "", "", "",
                "com.ur.urcap.api.domain.value.simple.AngularSpeed"), 18);
        getJointAccelerationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getJointAcceleration",
                "com.ur.polyscope.urcaps.internal.programnodes.waypoint.JointMotionParametersImpl", "", "", "",
                "com.ur.urcap.api.domain.value.simple.AngularAcceleration"), 23);
        getTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getType",
                "com.ur.polyscope.urcaps.internal.programnodes.waypoint.JointMotionParametersImpl", "", "", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters$ParameterType"),
                28);
    }
}
