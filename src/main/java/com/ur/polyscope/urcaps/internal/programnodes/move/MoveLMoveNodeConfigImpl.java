/*
 * Holds the motion parameters, feature selection and TCP selection of a linear move node, and
 * reports its config type as MOVE_L. Each public getter builds a join point from a static part,
 * packs this and the join point into a two-slot array, and hands a matching closure to the around
 * advice of UncaughtExceptionAspect. The closure's run unpacks that array by position and calls
 * the static body method, which returns the field or constant. The static parts are set once in
 * the static initializer, so they exist before any getter runs, and the array order must match
 * what each closure reads.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MoveLMoveNodeConfigImpl implements MoveLMoveNodeConfig {

    /**
     * Set once by the constructor; the body methods return the stored reference as it is.
     */
    private final MoveLMotionParameters moveLMotionParameters;
    private final FeatureSelection featureSelection;
    private TCPSelection tcpSelection;
    /**
     * One static part per getter, built by preClinit and read by Factory.makeJP on every call;
     * each stays null until the static initializer has run.
     */
    private static JoinPoint.StaticPart getMotionParametersJoinPoint;
    private static JoinPoint.StaticPart getFeatureSelectionJoinPoint;
    private static JoinPoint.StaticPart getTCPSelectionJoinPoint;
    private static JoinPoint.StaticPart getConfigTypeJoinPoint;

    static {
        // Runs when the class initializes, so every getter finds a non-null static part to pass to
        // Factory.makeJP.
        preClinit();
    }

    /**
     * Stores the three values as given; nothing here rejects null, so a getter would just return
     * null.
     */
    public MoveLMoveNodeConfigImpl(MoveLMotionParameters moveLMotionParameters,
                                   FeatureSelection featureSelection,
                                   TCPSelection tcpSelection) {
        this.moveLMotionParameters = moveLMotionParameters;
        this.featureSelection = featureSelection;
        this.tcpSelection = tcpSelection;
    }

    // Each getter runs its body through UncaughtExceptionAspect's around advice.
    @Override
    public MoveLMotionParameters getMotionParameters() {
        // Builds a fresh join point on each call, with this instance as both the this and target
        // objects.
        JoinPoint joinPoint = Factory.makeJP(getMotionParametersJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        // Slot 0 is the instance and slot 1 the join point, the order the closure's run casts them
        // back in; swapping them would make those casts throw ClassCastException.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = joinPoint;
        // The advice returns Object, so its result is cast back to the getter's declared type.
        return (MoveLMotionParameters) aspect.aroundMethod(new MoveLMoveNodeConfigImpl$GetMotionParametersClosure(args)
                .linkClosureAndJoinPoint(69648));
    }

    @Override
    public FeatureSelection getFeatureSelection() {
        // Same steps as getMotionParameters, but the closure leads to getFeatureSelectionBody.
        JoinPoint joinPoint = Factory.makeJP(getFeatureSelectionJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = joinPoint;
        return (FeatureSelection) aspect.aroundMethod(new MoveLMoveNodeConfigImpl$GetFeatureSelectionClosure(args)
                .linkClosureAndJoinPoint(69648));
    }

    @Override
    public TCPSelection getTCPSelection() {
        // Same steps as getMotionParameters, but the closure leads to getTCPSelectionBody.
        JoinPoint joinPoint = Factory.makeJP(getTCPSelectionJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = joinPoint;
        return (TCPSelection) aspect.aroundMethod(new MoveLMoveNodeConfigImpl$GetTCPSelectionClosure(args)
                .linkClosureAndJoinPoint(69648));
    }

    @Override
    public MoveNodeConfig.ConfigType getConfigType() {
        // Same steps as getMotionParameters, but the closure leads to getConfigTypeBody.
        JoinPoint joinPoint = Factory.makeJP(getConfigTypeJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = joinPoint;
        return (MoveNodeConfig.ConfigType) aspect.aroundMethod(new MoveLMoveNodeConfigImpl$GetConfigTypeClosure(args)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * The real getter body, called from the closure's run; the join point parameter is not read.
     */
    static final MoveLMotionParameters getMotionParametersBody(MoveLMoveNodeConfigImpl config, JoinPoint joinPoint) {
        return config.moveLMotionParameters;
    }

    static final FeatureSelection getFeatureSelectionBody(MoveLMoveNodeConfigImpl config, JoinPoint joinPoint) {
        return config.featureSelection;
    }

    static final TCPSelection getTCPSelectionBody(MoveLMoveNodeConfigImpl config, JoinPoint joinPoint) {
        return config.tcpSelection;
    }

    /**
     * The result is a constant, so every instance reports MOVE_L whatever its fields hold.
     */
    static final MoveNodeConfig.ConfigType getConfigTypeBody(MoveLMoveNodeConfigImpl config, JoinPoint joinPoint) {
        return MoveNodeConfig.ConfigType.MOVE_L;
    }

    /**
     * Builds the four method-execution static parts, one per getter; each signature gives modifier
     * "1" (public in java.lang.reflect.Modifier), the method name, this class, empty parameter
     * lists and the return type.
     */
    private static void preClinit() {
        Factory factory = new Factory("MoveLMoveNodeConfigImpl.java", MoveLMoveNodeConfigImpl.class);
        getMotionParametersJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMotionParameters",
                "com.ur.polyscope.urcaps.internal.programnodes.move.MoveLMoveNodeConfigImpl", "", "", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMotionParameters"), 20);
        getFeatureSelectionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFeatureSelection",
                "com.ur.polyscope.urcaps.internal.programnodes.move.MoveLMoveNodeConfigImpl", "", "", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection"), 25);
        getTCPSelectionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTCPSelection",
                "com.ur.polyscope.urcaps.internal.programnodes.move.MoveLMoveNodeConfigImpl", "", "", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection"), 30);
        // The nested enum is written with a $ separator, the binary-name form, not the dot used in
        // source.
        getConfigTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getConfigType",
                "com.ur.polyscope.urcaps.internal.programnodes.move.MoveLMoveNodeConfigImpl", "", "", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfig$ConfigType"), 35);
    }
}
