/*
 * Holds a tool pose that includes the TCP offset, the TCP offset itself and a set of joint
 * positions, all fixed at construction, and implements two PositionParameters interfaces from
 * different packages. Each public getter builds an AspectJ JoinPoint from a static part that the
 * static initializer prepares once. It packs the instance and that point into a state array and
 * hands a closure to UncaughtExceptionAspect.aroundMethod. The closure's run calls the matching
 * static body method, which returns the field, and the getter casts what the aspect returns.
 */
package com.ur.polyscope.urcaps.impl.jointposition.robotposition;

import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.domain.value.robotposition.PositionParameters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * This object describes the tool pose, joint positions, and TCP offset of the
 * robot.
 */
public class PositionParametersImpl implements PositionParameters, com.ur.polyscope.urcaps.jointposition.robotposition.PositionParameters {
    
    /**
     * Final and set only in the constructor, so all three fields keep the values passed in for the
     * life of the object.
     */
    private final Pose poseIncludingTcp;
    private final Pose tcpOffset;
    private final JointPositions jointPositions;
    /**
     * One static join point part per public getter, filled by initJoinPoints and shared by all
     * instances.
     */
    private static JoinPoint.StaticPart getPoseJoinPoint;
    private static JoinPoint.StaticPart getJointPositionsJoinPoint;
    private static JoinPoint.StaticPart getTcpOffsetJoinPoint;

    static {
        // Must run before any getter, because each getter passes one of these static parts to
        // Factory.makeJP; the static initializer ensures this at class initialization.
        initJoinPoints();
    }

    /**
     * Constructs an instance of class {@code PositionParametersImpl} with the
     * specified parameters.
     *
     * @param poseIncludingTcp
     * @param tcpOffset
     * @param jointPositions
     */
    public PositionParametersImpl(Pose poseIncludingTcp, Pose tcpOffset, JointPositions jointPositions) {
        // The references are stored exactly as passed in.
        this.poseIncludingTcp = poseIncludingTcp;
        this.tcpOffset = tcpOffset;
        this.jointPositions = jointPositions;
    }

    
    
    /**
     * Returns the pose of the tool (including the TCP offset) of the joint
     * position.
     *
     * @return the pose
     */
    @Override
    public Pose getPose() {
        // The instance is passed as both the this object and the target of the execution join
        // point.
        JoinPoint point = Factory.makeJP(getPoseJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        // Order matters: GetPoseClosure.run casts index 0 to PositionParametersImpl and index 1 to
        // JoinPoint.
        Object[] state = new Object[] {this, point};
        // The call runs through the uncaught-exception aspect
        return (Pose) aspect.aroundMethod(new PositionParametersImpl$GetPoseClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Returns the joint positions of the robot.
     *
     * @return the joint positions
     */
    @Override
    public JointPositions getJointPositions() {
        // Same steps as getPose, using the joint positions static part and closure.
        JoinPoint point = Factory.makeJP(getJointPositionsJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[] {this, point};
        // The value passed to linkClosureAndJoinPoint is the same in all three getters.
        return (JointPositions) aspect.aroundMethod(new PositionParametersImpl$GetJointPositionsClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Returns the pose (x,y,z,rx,ry,rz) of the TCP offset of the joint
     * position.
     *
     * @return the TCP offset
     */
    @Override
    public Pose getTCPOffset() {
        // Same steps again, with the TCP offset static part; the closure returns tcpOffset.
        JoinPoint point = Factory.makeJP(getTcpOffsetJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[] {this, point};
        return (Pose) aspect.aroundMethod(new PositionParametersImpl$GetTcpOffsetClosure(state).linkClosureAndJoinPoint(69648));
       
    }

    /**
     * Holds the real getter logic and does not read the point argument; package access lets the
     * closures in this package call it.
     */
    static final Pose getPoseBody(PositionParametersImpl instance, JoinPoint point) {
        return instance.poseIncludingTcp;
    }

    static final JointPositions getJointPositionsBody(PositionParametersImpl instance, JoinPoint point) {
        return instance.jointPositions;
    }

    static final Pose getTcpOffsetBody(PositionParametersImpl instance, JoinPoint point) {
        return instance.tcpOffset;
    }

    private static void initJoinPoints() {
        // The file name and class given here go into each static part's source location.
        Factory factory = new Factory("PositionParametersImpl.java", PositionParametersImpl.class);
        // Each static part describes a method-execution join point for one public getter, with the
        // declaring type and return type given as fully qualified names.
        getPoseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPose",
                "com.ur.polyscope.urcaps.impl.jointposition.robotposition.PositionParametersImpl", "", "", "",
                "com.ur.urcap.api.domain.value.Pose"), 19);
        getJointPositionsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getJointPositions",
                "com.ur.polyscope.urcaps.impl.jointposition.robotposition.PositionParametersImpl", "", "", "",
                "com.ur.urcap.api.domain.value.jointposition.JointPositions"), 24);
        getTcpOffsetJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTCPOffset",
                "com.ur.polyscope.urcaps.impl.jointposition.robotposition.PositionParametersImpl", "", "", "",
                "com.ur.urcap.api.domain.value.Pose"), 29);
    }
}
