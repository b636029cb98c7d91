/*
 * Holds a MoveP move node configuration: the motion parameters, feature selection and TCP
 * selection given to the constructor, plus a fixed MOVE_P config type. Each getter makes a join
 * point from a static part built once in initStaticParts and stores the instance and join point in
 * a two-slot state array. It then passes a matching closure to
 * UncaughtExceptionAspect.aroundMethod, and the package-private static body method returns the
 * stored field or the constant. The static parts must exist before any getter runs, and the static
 * initializer ensures that.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MovePMoveNodeConfigImpl implements MovePMoveNodeConfig {

    /**
     * Set once in the constructor and returned unchanged; there is no null check, so a null passed
     * in comes back as null.
     */
    private final MovePMotionParameters movePMotionParameters;
    private final FeatureSelection featureSelection;
    private final TCPSelection tcpSelection;
    /**
     * One static part for each of the four getters, describing that getter's method-execution join
     * point; all are filled by initStaticParts and shared by every instance.
     */
    private static JoinPoint.StaticPart getMotionParametersStaticPart;
    private static JoinPoint.StaticPart getFeatureSelectionStaticPart;
    private static JoinPoint.StaticPart getTCPSelectionStaticPart;
    private static JoinPoint.StaticPart getConfigTypeStaticPart;

    static {
        initStaticParts();
    }

    /**
     * Stores the three references as given, with no validation; the config type is not a parameter
     * because getConfigTypeBody returns MOVE_P regardless of these values.
     */
    public MovePMoveNodeConfigImpl(MovePMotionParameters movePMotionParameters,
                                   FeatureSelection featureSelection, TCPSelection tcpSelection) {
        this.movePMotionParameters = movePMotionParameters;
        this.featureSelection = featureSelection;
        this.tcpSelection = tcpSelection;
    }

    // Each getter runs its body through the uncaught exception aspect.
    @Override
    public MovePMotionParameters getMotionParameters() {
        JoinPoint point = Factory.makeJP(getMotionParametersStaticPart, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        // Uses the same two-slot layout as GetBlendClosure: the instance at index 0 and the join
        // point at index 1.
        Object[] state = new Object[2];
        state[0] = this;
        state[1] = point;
        // aroundMethod returns Object, so the result is cast back; if the advice returned another
        // type, this line would throw ClassCastException.
        return (MovePMotionParameters) aspect.aroundMethod(
                new MovePMoveNodeConfigImpl$GetMotionParametersClosure(state).linkClosureAndJoinPoint(69648));
    }

    @Override
    public FeatureSelection getFeatureSelection() {
        // Same pattern as getMotionParameters, with a separate static part and closure so the
        // aspect sees this getter's own signature.
        JoinPoint point = Factory.makeJP(getFeatureSelectionStaticPart, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = this;
        state[1] = point;
        return (FeatureSelection) aspect.aroundMethod(
                new MovePMoveNodeConfigImpl$GetFeatureSelectionClosure(state).linkClosureAndJoinPoint(69648));
    }

    @Override
    public TCPSelection getTCPSelection() {
        // Same pattern again; the static part passed to makeJP must be the one built for
        // getTCPSelection, or the join point describes the wrong method.
        JoinPoint point = Factory.makeJP(getTCPSelectionStaticPart, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = this;
        state[1] = point;
        return (TCPSelection) aspect.aroundMethod(
                new MovePMoveNodeConfigImpl$GetTCPSelectionClosure(state).linkClosureAndJoinPoint(69648));
    }

    @Override
    public MoveNodeConfig.ConfigType getConfigType() {
        // Goes through the aspect even though the body only returns a constant, so all four
        // getters share the same exception handling.
        JoinPoint point = Factory.makeJP(getConfigTypeStaticPart, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = this;
        state[1] = point;
        return (MoveNodeConfig.ConfigType) aspect.aroundMethod(
                new MovePMoveNodeConfigImpl$GetConfigTypeClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Called back from the closure with the join point, which this body ignores; it returns the
     * field as stored.
     */
    static final MovePMotionParameters getMotionParametersBody(MovePMoveNodeConfigImpl instance, JoinPoint point) {
        return instance.movePMotionParameters;
    }

    /**
     * Returns the feature selection as stored, ignoring the join point argument.
     */
    static final FeatureSelection getFeatureSelectionBody(MovePMoveNodeConfigImpl instance, JoinPoint point) {
        return instance.featureSelection;
    }

    /**
     * Returns the TCP selection as stored, ignoring the join point argument.
     */
    static final TCPSelection getTCPSelectionBody(MovePMoveNodeConfigImpl instance, JoinPoint point) {
        return instance.tcpSelection;
    }

    /**
     * Always MOVE_P, whatever the stored parameters or selections are.
     */
    static final MoveNodeConfig.ConfigType getConfigTypeBody(MovePMoveNodeConfigImpl instance, JoinPoint point) {
        return MoveNodeConfig.ConfigType.MOVE_P;
    }

    /**
     * Builds one method-execution static part per getter from a signature naming the getter, this
     * class and its return type. A signature that no longer matches its method would make the join
     * point describe the wrong method.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("MovePMoveNodeConfigImpl.java", MovePMoveNodeConfigImpl.class);
        getMotionParametersStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMotionParameters",
                "com.ur.polyscope.urcaps.internal.programnodes.move.MovePMoveNodeConfigImpl", "", "", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMotionParameters"), 20);
        getFeatureSelectionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFeatureSelection",
                "com.ur.polyscope.urcaps.internal.programnodes.move.MovePMoveNodeConfigImpl", "", "", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection"), 25);
        getTCPSelectionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTCPSelection",
                "com.ur.polyscope.urcaps.internal.programnodes.move.MovePMoveNodeConfigImpl", "", "", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection"), 30);
        getConfigTypeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getConfigType",
                "com.ur.polyscope.urcaps.internal.programnodes.move.MovePMoveNodeConfigImpl", "", "", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfig$ConfigType"), 35);
    }
}
