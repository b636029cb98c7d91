/*
 * Carries the settings of an OptiMove move node: motion parameters, motion type, feature selection
 * and TCP selection, all fixed at construction. It always reports the OPTI_MOVE configuration
 * type. The constructor stores its arguments as given without checks, so nulls pass straight
 * through to the getters and this class adds no check of its own on the motion parameters. Every
 * getter builds an AspectJ join point from a static part prepared at class initialisation and
 * hands a closure to UncaughtExceptionAspect's around advice. The static aroundBody methods hold
 * the actual return values.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.optimove;

import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.optimove.OptiMoveMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.optimove.OptiMoveMoveNodeConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OptiMoveMoveNodeConfigImpl implements OptiMoveMoveNodeConfig {

    private final OptiMoveMotionParameters motionParameters;
    private final FeatureSelection featureSelection;
    private final TCPSelection tcpSelection;
    private final MotionType motionType;
    /**
     * One static part per getter, in this order: config type, move type, motion parameters,
     * feature selection, TCP selection. Each getter reads only its own entry.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    static {
        // Runs before any instance exists, so all five static parts are set by the time
        // Factory.makeJP reads them.
        ajc$preClinit();
    }

    /**
     * The parameter order (parameters, motion type, feature, TCP) differs from the field
     * declaration order, so motionType must be passed second. Arguments are kept as given, with no
     * null or consistency checks.
     */
    public OptiMoveMoveNodeConfigImpl(OptiMoveMotionParameters motionParameters, MotionType motionType,
            FeatureSelection featureSelection, TCPSelection tcpSelection) {
        this.motionParameters = motionParameters;
        this.featureSelection = featureSelection;
        this.tcpSelection = tcpSelection;
        this.motionType = motionType;
    }

    // Getters run through UncaughtExceptionAspect by way of the woven closures.
    @Override
    public MoveNodeConfig.ConfigType getConfigType() {
        // Even this constant getter goes through the aspect, so each call still costs a fresh
        // JoinPoint, a state array and a closure.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        Object[] state = new Object[] {this, joinPoint};
        return (MoveNodeConfig.ConfigType) UncaughtExceptionAspect.aspectOf().aroundMethod(
                new OptiMoveMoveNodeConfigImpl$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    @Override
    public MotionType getMoveType() {
        // The method is named getMoveType but returns the motionType field set by the constructor.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        Object[] state = new Object[] {this, joinPoint};
        return (MotionType) UncaughtExceptionAspect.aspectOf().aroundMethod(
                new OptiMoveMoveNodeConfigImpl$AjcClosure3(state).linkClosureAndJoinPoint(69648));
    }

    @Override
    public OptiMoveMotionParameters getMotionParameters() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        Object[] state = new Object[] {this, joinPoint};
        return (OptiMoveMotionParameters) UncaughtExceptionAspect.aspectOf().aroundMethod(
                new OptiMoveMoveNodeConfigImpl$AjcClosure5(state).linkClosureAndJoinPoint(69648));
    }

    @Override
    public FeatureSelection getFeatureSelection() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        Object[] state = new Object[] {this, joinPoint};
        return (FeatureSelection) UncaughtExceptionAspect.aspectOf().aroundMethod(
                new OptiMoveMoveNodeConfigImpl$AjcClosure7(state).linkClosureAndJoinPoint(69648));
    }

    @Override
    public TCPSelection getTCPSelection() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        Object[] state = new Object[] {this, joinPoint};
        return (TCPSelection) UncaughtExceptionAspect.aspectOf().aroundMethod(
                new OptiMoveMoveNodeConfigImpl$AjcClosure9(state).linkClosureAndJoinPoint(69648));
    }

    static final MoveNodeConfig.ConfigType getConfigType_aroundBody0(OptiMoveMoveNodeConfigImpl target,
            JoinPoint joinPoint) {
        // Returns OPTI_MOVE regardless of the target's fields; target and joinPoint are both
        // unused.
        return MoveNodeConfig.ConfigType.OPTI_MOVE;
    }

    static final MotionType getMoveType_aroundBody2(OptiMoveMoveNodeConfigImpl target, JoinPoint joinPoint) {
        // This and the following aroundBody methods each return one constructor argument
        // unchanged, including null if null was passed.
        return target.motionType;
    }

    static final OptiMoveMotionParameters getMotionParameters_aroundBody4(OptiMoveMoveNodeConfigImpl target,
            JoinPoint joinPoint) {
        return target.motionParameters;
    }

    static final FeatureSelection getFeatureSelection_aroundBody6(OptiMoveMoveNodeConfigImpl target,
            JoinPoint joinPoint) {
        return target.featureSelection;
    }

    static final TCPSelection getTCPSelection_aroundBody8(OptiMoveMoveNodeConfigImpl target, JoinPoint joinPoint) {
        return target.tcpSelection;
    }

    /**
     * Each makeSJP call pairs a getter's name with its declared return type, with this class as
     * the declaring type. Nested types are written with a dollar sign, as in
     * MoveNodeConfig$ConfigType.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("OptiMoveMoveNodeConfigImpl.java", OptiMoveMoveNodeConfigImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getConfigType",
                "com.ur.polyscope.urcaps.internal.programnodes.move.optimove.OptiMoveMoveNodeConfigImpl", "", "", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfig$ConfigType"), 23);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMoveType",
                "com.ur.polyscope.urcaps.internal.programnodes.move.optimove.OptiMoveMoveNodeConfigImpl", "", "", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.optimove.OptiMoveMoveNodeConfig$MotionType"),
                28);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMotionParameters",
                "com.ur.polyscope.urcaps.internal.programnodes.move.optimove.OptiMoveMoveNodeConfigImpl", "", "", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.optimove.OptiMoveMotionParameters"),
                33);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFeatureSelection",
                "com.ur.polyscope.urcaps.internal.programnodes.move.optimove.OptiMoveMoveNodeConfigImpl", "", "", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection"), 38);
        // The TCP selection static part is the last one. Any added getter needs its own static
        // field and an entry here before its join point can be built.
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTCPSelection",
                "com.ur.polyscope.urcaps.internal.programnodes.move.optimove.OptiMoveMoveNodeConfigImpl", "", "", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection"), 43);
    }

}
