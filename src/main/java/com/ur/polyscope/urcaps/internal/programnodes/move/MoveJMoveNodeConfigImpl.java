package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.ur.polyscope.program.nodes.move.PositionType;
import com.ur.polyscope.urcaps.programnodes.MoveJMoveNodeConfigEx;
import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MoveJMoveNodeConfigImpl implements MoveJMoveNodeConfigEx {
    private final MoveJMotionParameters moveJMotionParameters;
    private FeatureSelection featureSelection;
    private TCPSelection tcpSelection;
    private PositionType positionType;
    /**
     * There is one static part for each getter that goes through the aspect, and none for
     * getPositionType. All of them are null until the static initializer has called
     * initJoinPoints.
     */
    private static JoinPoint.StaticPart getMotionParametersJoinPoint;
    private static JoinPoint.StaticPart getTcpSelectionJoinPoint;
    private static JoinPoint.StaticPart getFeatureSelectionJoinPoint;
    private static JoinPoint.StaticPart getConfigTypeJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Values are stored as given, with no null checks. The motion parameters object is kept by
     * reference, so this config reports whatever that object reports.
     */
    public MoveJMoveNodeConfigImpl(MoveJMotionParameters moveJMotionParameters, FeatureSelection featureSelection, TCPSelection tcpSelection, PositionType positionType) {
        this.moveJMotionParameters = moveJMotionParameters;
        this.featureSelection = featureSelection;
        this.tcpSelection = tcpSelection;
        this.positionType = positionType;
    }

    // API getters run through UncaughtExceptionAspect's around advice.
    @Override
    public MoveJMotionParameters getMotionParameters() {
        JoinPoint point = Factory.makeJP(getMotionParametersJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] args = new Object[] {this, point};
        return (MoveJMotionParameters) aspect.aroundMethod(new GetMotionParametersClosure(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    public TCPSelection getTCPSelection() {
        JoinPoint point = Factory.makeJP(getTcpSelectionJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] args = new Object[] {this, point};
        return (TCPSelection) aspect.aroundMethod(new GetTcpSelectionClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * This getter returns the field directly, without a join point or the aspect, so whatever the
     * aspect does around the other getters does not apply here.
     */
    @Override
    public PositionType getPositionType() {
        return positionType;
    }

    @Override
    public FeatureSelection getFeatureSelection() {
        JoinPoint point = Factory.makeJP(getFeatureSelectionJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] args = new Object[] {this, point};
        return (FeatureSelection) aspect.aroundMethod(new GetFeatureSelectionClosure(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    public MoveNodeConfig.ConfigType getConfigType() {
        JoinPoint point = Factory.makeJP(getConfigTypeJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] args = new Object[] {this, point};
        // If the aspect's result is not a MoveNodeConfig.ConfigType, this cast throws
        // ClassCastException.
        return (MoveNodeConfig.ConfigType) aspect.aroundMethod(new GetConfigTypeClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The static bodies take the instance explicitly and ignore the join point argument. Each one
     * returns its field unchanged, null included.
     */
    static final MoveJMotionParameters getMotionParametersBody(MoveJMoveNodeConfigImpl instance, JoinPoint point) {
        return instance.moveJMotionParameters;
    }

    static final TCPSelection getTcpSelectionBody(MoveJMoveNodeConfigImpl instance, JoinPoint point) {
        return instance.tcpSelection;
    }

    static final FeatureSelection getFeatureSelectionBody(MoveJMoveNodeConfigImpl instance, JoinPoint point) {
        return instance.featureSelection;
    }

    /**
     * This body ignores the instance entirely: every configuration built by this class reports
     * MOVE_J, whatever its other fields hold.
     */
    static final MoveNodeConfig.ConfigType getConfigTypeBody(MoveJMoveNodeConfigImpl instance, JoinPoint point) {
        return MoveNodeConfig.ConfigType.MOVE_J;
    }

    /**
     * Builds the four static parts from one Factory tied to this class. The method name and return
     * type in each signature must match the getter that uses it. The nested ConfigType enum is
     * written with a dollar sign, which is its Java binary name.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MoveJMoveNodeConfigImpl.java", MoveJMoveNodeConfigImpl.class);
        getMotionParametersJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMotionParameters",
                "com.ur.polyscope.urcaps.internal.programnodes.move.MoveJMoveNodeConfigImpl", "", "", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMotionParameters"), 23);
        getTcpSelectionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTCPSelection",
                "com.ur.polyscope.urcaps.internal.programnodes.move.MoveJMoveNodeConfigImpl", "", "", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection"), 28);
        getFeatureSelectionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFeatureSelection",
                "com.ur.polyscope.urcaps.internal.programnodes.move.MoveJMoveNodeConfigImpl", "", "", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection"), 38);
        getConfigTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getConfigType",
                "com.ur.polyscope.urcaps.internal.programnodes.move.MoveJMoveNodeConfigImpl", "", "", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfig$ConfigType"), 43);
    }
}
