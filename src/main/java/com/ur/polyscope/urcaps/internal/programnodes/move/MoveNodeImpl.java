/*
 * Links the URCap API's move-node configuration objects to the internal MoveNode program node,
 * converting in both directions. setConfig caches a MoveNodeConfig and, when a real program node
 * is attached, pushes it into that node: it converts the node to a MoveJ, MoveL or MoveP node and
 * sets speeds, accelerations, feature reference and TCP. initializeRealNode replays the cached
 * config onto a given real node. getConfig goes the other way: with a real node it rebuilds a
 * config from the node's current values, otherwise it returns the cached config or a default. Each
 * public API method runs inside AspectJ around-advice through a closure and a static join point.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.google.inject.Inject;
import com.ur.polyscope.geomfeature.FeatureService;
import com.ur.polyscope.geomfeature.SpatialFeature;
import com.ur.polyscope.geomfeature.SpatialFeatureReference;
import com.ur.polyscope.geomfeature.urcaps.FeatureWrapService;
import com.ur.polyscope.program.nodes.move.MoveJNode;
import com.ur.polyscope.program.nodes.move.MoveLNode;
import com.ur.polyscope.program.nodes.move.MoveNode;
import com.ur.polyscope.program.nodes.move.MovePNode;
import com.ur.polyscope.program.nodes.move.PositionType;
import com.ur.polyscope.program.undoredo.IgnoreProgramChanges;
import com.ur.polyscope.program.undoredo.ThrowIfNonCompoundProgramChanges;
import com.ur.polyscope.tcp.TCPInternal;
import com.ur.polyscope.tcp.TCPRef;
import com.ur.polyscope.tcp.TCPType;
import com.ur.polyscope.tcp.urcap.TCPFactory;
import com.ur.polyscope.urcaps.domain.value.AccelerationImpl;
import com.ur.polyscope.urcaps.domain.value.AngularAccelerationImpl;
import com.ur.polyscope.urcaps.domain.value.AngularSpeedImpl;
import com.ur.polyscope.urcaps.domain.value.LengthImpl;
import com.ur.polyscope.urcaps.domain.value.SpeedImpl;
import com.ur.polyscope.urcaps.internal.aspects.IgnoreProgramChangesAspect;
import com.ur.polyscope.urcaps.internal.aspects.ThrowIfNonCompoundProgramChangesAspect;
import com.ur.polyscope.urcaps.internal.programnodes.AbstractProgramNode;
import com.ur.polyscope.urcaps.internal.programnodes.blend.BlendImpl;
import com.ur.polyscope.urcaps.programnodes.MoveJMoveNodeConfigEx;
import com.ur.polyscope.valueobjects.Percentage;
import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfigFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeFeature;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeTCP;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelectionFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MoveNodeConfigBuilders;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.optimove.OptiMoveMoveNodeConfig;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;
import com.ur.urcap.api.domain.tcp.TCP;
import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.value.simple.Speed;

import java.util.Objects;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Wraps the internal MoveNode passed to AbstractProgramNode and exposes it through the URCap
 * builtin MoveNode API, so callers only ever see API config and selection types.
 */
public class MoveNodeImpl extends AbstractProgramNode<MoveNode> implements com.ur.urcap.api.domain.program.nodes.builtin.MoveNode {
    /**
     * Obtained once in the constructor and shared by getConfigFactory, by the default config in
     * getConfig and by the MoveJ fallback in getActualConfig.
     */
    private final MoveNodeConfigFactoryImpl moveNodeConfigFactory;
    private final MoveNodeConfigBuilders moveNodeConfigBuilders;
    private final TCPSelectionFactory tcpSelectionFactory;
    private final FeatureService featureService;
    private final TCPFactory tcpFactory;
    private final FeatureWrapService featureWrapService;

    /**
     * Cached configuration, null until setConfig or getConfig assigns it; both of those methods
     * read and write it under this object's lock.
     */
    private MoveNodeConfig config;
    /**
     * Static join point descriptors, one for each of the six wrapped methods, assigned by
     * ajc$preClinit in the static initializer before any instance can exist.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;

    static {
        // Must run before any wrapper method, because each one passes its ajc$tjp_ field to
        // Factory.makeJP.
        ajc$preClinit();
    }

    @Inject
    public MoveNodeImpl(Provider<MoveNodeConfigFactory> moveNodeConfigFactoryProvider, FeatureService featureService, Provider<MoveNode>  moveNodeProvider, MoveNodeConfigBuilders moveNodeConfigBuilders, TCPSelectionFactory tcpSelectionFactory, TCPFactory tcpFactory, FeatureWrapService featureWrapService) {
        super(moveNodeProvider);
        // The factory comes from the provider through the IgnoreProgramChanges advice path, and
        // the result is narrowed to MoveNodeConfigFactoryImpl, so the provider must yield that
        // concrete type.
        this.moveNodeConfigFactory = createMoveNodeConfigFactory(moveNodeConfigFactoryProvider);
        this.featureService = featureService;
        this.moveNodeConfigBuilders = moveNodeConfigBuilders;
        this.tcpSelectionFactory = tcpSelectionFactory;
        this.tcpFactory = tcpFactory;
        this.featureWrapService = featureWrapService;
    }

    @IgnoreProgramChanges
    private MoveNodeConfigFactoryImpl createMoveNodeConfigFactory(Provider<MoveNodeConfigFactory> moveNodeConfigFactoryProvider) {
        try {
            // The join point records this object and the provider argument for the advice.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, moveNodeConfigFactoryProvider);
            IgnoreProgramChangesAspect aspect = IgnoreProgramChangesAspect.aspectOf();
            AroundClosure closure = new CreateMoveNodeConfigFactoryClosure(new Object[] {this, moveNodeConfigFactoryProvider, point});
            // The closure bundles the receiver, the provider and the join point; the real body
            // that calls provider.get() is createMoveNodeConfigFactory_aroundBody0.
            return (MoveNodeConfigFactoryImpl) aspect.aroundAnnotatedMethod(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Lets any throwable from the advice, checked or not, leave this method unchanged and
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    protected void initializeRealNode(MoveNode realNode) {
        // With no cached config there is nothing to push, so the real node keeps whatever values
        // it already has.
        if (config == null) { return; }

        // Applies the cached config to the node that was handed in, which may differ from the one
        // getRealProgramNode currently returns.
        applyConfig(realNode, config);
    }

    private void applyConfig(MoveNode realNode, MoveNodeConfig config) {

        // Each case casts to the interface for its config type. A MOVE_J config must be a
        // MoveJMoveNodeConfigEx, which carries the position type, or the cast throws
        // ClassCastException.
        switch (config.getConfigType()) {
            case OPTI_MOVE:
                applyOptiMoveConfig(realNode, (OptiMoveMoveNodeConfig) config);
                break;
            case MOVE_J:
                applyMoveJConfig(realNode, (MoveJMoveNodeConfigEx) config);
                break;
            case MOVE_L:
                applyMoveLConfig(realNode, (MoveLMoveNodeConfig) config);
                break;
            case MOVE_P:
                applyMovePConfig(realNode, (MovePMoveNodeConfig) config);
                break;
            // Any other config type is rejected before the real node is touched.
            default:
                throw new IllegalArgumentException("Node type not supported: " + config.getConfigType());
        }
    }

    /**
     * OptiMove settings reuse a plain MoveL or MoveJ node: the node gets OptiMove speed and
     * acceleration percentages instead of tool or joint values. Only the MOVE_L and MOVE_J motion
     * types are handled, and any other motion type leaves the node unchanged. Because the node
     * ends up as a MoveL or MoveJ node, a later getConfig reads it back as a MoveL or MoveJ
     * config, not as an OptiMove one.
     */
    private void applyOptiMoveConfig(MoveNode realNode, OptiMoveMoveNodeConfig config) {

        TCPSelection tcpSelection = config.getTCPSelection();
        // The TCP is resolved once, before the motion-type branch, so both branches share the same
        // type and reference.
        TCPType tcpType = getTCPTypeFromTCPSelection(tcpSelection);

        // Stays null unless a specific TCP is selected. In that case setTCPRef is used, and
        // setTCPType is used for the other two kinds.
        TCPRef tcpRef = null;
        if (tcpType == TCPType.TCP) {
            TCP tcp = ((MoveNodeTCP) tcpSelection).getTCP();
            tcpRef = ((TCPInternal) tcp).getTCPRef();
        }

        // Both percentages must be the internal Percentage type, or the cast fails.
        Percentage speedPercentage = (Percentage) config.getMotionParameters().getSpeedPercentage();
        Percentage accelerationPercentage = (Percentage) config.getMotionParameters().getAccelerationPercentage();

        if (config.getMoveType().equals(OptiMoveMoveNodeConfig.MotionType.MOVE_L)) {
            // convertTo switches the real node to the requested kind, and the settings go to the
            // returned node, not to realNode.
            MoveLNode moveLNode = (MoveLNode) realNode.convertTo(MoveLNode.class);

            moveLNode.setOptiMoveSpeed(speedPercentage);
            moveLNode.setOptiMoveAcceleration(accelerationPercentage);
            moveLNode.setFeatureReference(getFeatureReference(config.getFeatureSelection()));
            if (tcpType == TCPType.TCP) {
                moveLNode.setTCPRef(tcpRef);
            } else {
                moveLNode.setTCPType(tcpType);
            }
        } else if (Objects.equals(config.getMoveType(), OptiMoveMoveNodeConfig.MotionType.MOVE_J)) {
            MoveJNode moveJNode = (MoveJNode) realNode.convertTo(MoveJNode.class);

            moveJNode.setOptiMoveSpeed(speedPercentage);
            moveJNode.setOptiMoveAcceleration(accelerationPercentage);
            moveJNode.setFeatureReference(getFeatureReference(config.getFeatureSelection()));
            if (tcpType == TCPType.TCP) {
                moveJNode.setTCPRef(tcpRef);
            } else {
                moveJNode.setTCPType(tcpType);
            }
        }
    }

    private void applyMoveJConfig(MoveNode realNode, MoveJMoveNodeConfigEx moveJMoveNodeConfig) {

        // Converting first means any later getType check on the real node sees MoveJNode, which
        // getActualConfig relies on when reading back.
        MoveJNode moveJNode = (MoveJNode) realNode.convertTo(MoveJNode.class);
        
        MoveJMotionParameters motionParameters = moveJMoveNodeConfig.getMotionParameters();
        // Values go in as rad/s and rad/s², the same units getMoveJMoveNodeConfigFromRealNode
        // reads them back in, so a set-then-get round trip keeps the numbers.
        moveJNode.setJointSpeed(motionParameters.getJointSpeed().getAs(AngularSpeed.Unit.RAD_S));
        moveJNode.setJointAcceleration(motionParameters.getJointAcceleration().getAs(AngularAcceleration.Unit.RAD_S2));

        FeatureSelection featureSelection = moveJMoveNodeConfig.getFeatureSelection();
        // The feature reference may be null for an unresolved selection that is not an
        // UnresolvedFeatureSelectionImpl.
        moveJNode.setFeatureReference(getFeatureReference(featureSelection));
        
        TCPSelection tcpSelection = moveJMoveNodeConfig.getTCPSelection();
        // The node gets either a TCP reference or a TCP type, never both, depending on the
        // selection kind.
        TCPType tcpType = getTCPTypeFromTCPSelection(tcpSelection);

        if (tcpType == TCPType.TCP) {
            TCP tcp = ((MoveNodeTCP) tcpSelection).getTCP();
            TCPRef tcpRef = ((TCPInternal) tcp).getTCPRef();
            moveJNode.setTCPRef(tcpRef);
        } else {
            moveJNode.setTCPType(tcpType);
        }

        // Only MoveJ carries a position type, which is why MOVE_J configs are cast to the extended
        // config type.
        moveJNode.setPositionType(moveJMoveNodeConfig.getPositionType());
    }

    /**
     * Same steps as MoveJ, but with linear tool speed and acceleration instead of joint values,
     * and without a position type.
     */
    private void applyMoveLConfig(MoveNode realNode, MoveLMoveNodeConfig moveLMoveNodeConfig) {
        MoveLNode moveLNode = (MoveLNode) realNode.convertTo(MoveLNode.class);

        // Stored in m/s and m/s², matching the units used when the config is rebuilt from the
        // node.
        moveLNode.setToolSpeed(moveLMoveNodeConfig.getMotionParameters().getToolSpeed().getAs(Speed.Unit.M_S));
        moveLNode.setToolAcceleration(moveLMoveNodeConfig.getMotionParameters().getToolAcceleration().getAs(Acceleration.Unit.M_S2));

        moveLNode.setFeatureReference(getFeatureReference(moveLMoveNodeConfig.getFeatureSelection()));
        
        TCPSelection tcpSelection = moveLMoveNodeConfig.getTCPSelection();
        TCPType tcpType = getTCPTypeFromTCPSelection(tcpSelection);
        if (tcpType == TCPType.TCP) {
            TCP tcp = ((MoveNodeTCP) tcpSelection).getTCP();
            TCPRef tcpRef = ((TCPInternal) tcp).getTCPRef();
            moveLNode.setTCPRef(tcpRef);
        } else {
            moveLNode.setTCPType(tcpType);
        }
    }

    /**
     * MoveP adds a blend radius to the MoveL-style speed, acceleration, feature and TCP settings.
     */
    private void applyMovePConfig(MoveNode realNode, MovePMoveNodeConfig movePMoveNodeConfig) {

        MovePNode movePNode = (MovePNode) realNode.convertTo(MovePNode.class);

        movePNode.setToolSpeed(movePMoveNodeConfig.getMotionParameters().getToolSpeed().getAs(Speed.Unit.M_S));
        movePNode.setToolAcceleration(movePMoveNodeConfig.getMotionParameters().getToolAcceleration().getAs(Acceleration.Unit.M_S2));

        movePNode.setFeatureReference(getFeatureReference(movePMoveNodeConfig.getFeatureSelection()));

        // The blend radius is taken from the blend's radius length and stored in metres, the unit
        // getMovePMoveNodeConfigFromRealNode reads it back in.
        movePNode.setBlend(movePMoveNodeConfig.getMotionParameters().getBlend().getRadiusLength().getAs(Length.Unit.M));

        TCPSelection tcpSelection = movePMoveNodeConfig.getTCPSelection();
        TCPType tcpType = getTCPTypeFromTCPSelection(tcpSelection);
        if (tcpType == TCPType.TCP) {
            MoveNodeTCP moveNodeTCP = (MoveNodeTCP) tcpSelection;
            TCP tcp = moveNodeTCP.getTCP();
            TCPRef tcpRef = ((TCPInternal) tcp).getTCPRef();
            movePNode.setTCPRef(tcpRef);
        } else {
            movePNode.setTCPType(tcpType);
        }
    }

    /**
     * Maps the API selection kind to the internal type: USE_ACTIVE_TCP gives ACTIVE_TCP,
     * IGNORE_ACTIVE_TCP gives TOOL_FLANGE, and TCP gives TCP. createTCPSelection inverts this, so
     * a node set to TOOL_FLANGE reads back as an ignore-active selection.
     */
    private TCPType getTCPTypeFromTCPSelection(TCPSelection tcpSelection) {

        TCPType tcpType;

        // A selection whose type is none of the three throws here, before any setter runs on the
        // node.
        switch (tcpSelection.getType()) {
            case USE_ACTIVE_TCP:
                tcpType = TCPType.ACTIVE_TCP;
                break;
            case IGNORE_ACTIVE_TCP:
                tcpType = TCPType.TOOL_FLANGE;
                break;
            case TCP:
                tcpType = TCPType.TCP;
                break;
            default:
                throw new IllegalArgumentException("TCPSelection type not supported " + tcpSelection);
        }

        return tcpType;
    }

    /**
     * Hands the visitor this API wrapper rather than the internal node.
     */
    @Override
    public void doVisit(int index, int depth, ProgramNodeVisitor nodeVisitor) {
        nodeVisitor.visit(this, index, depth);
    }

    /**
     * The body, getConfigFactory_aroundBody2, returns the factory built in the constructor;
     * UncaughtExceptionAspect wraps the call.
     */
    @Override
    public MoveNodeConfigFactory getConfigFactory() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new GetConfigFactoryClosure(new Object[] {this, point});
        return (MoveNodeConfigFactory) aspect.aroundMethod(closure.linkClosureAndJoinPoint(69648));
    }

    /**
     * Synchronized with getConfig on this object. Inside the uncaught-exception advice,
     * setConfig_aroundBody5$advice first checks for a non-compound program change, then stores and
     * applies the config. It returns this, so calls can be chained.
     */
    @Override
    @ThrowIfNonCompoundProgramChanges
    public synchronized com.ur.urcap.api.domain.program.nodes.builtin.MoveNode setConfig(MoveNodeConfig moveNodeConfig) {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, moveNodeConfig);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new SetConfigClosure(new Object[] {this, moveNodeConfig, point});
        // This closure is linked to the current stack, so it is unlinked on both the normal and
        // the exceptional path and the link never outlives this call.
        ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
        Object result;
        try {
            result = aspect.aroundMethod(proceedingPoint);
            closure.unlink();
        } catch (Throwable e) {
            // The throwable is rethrown as is after unlinking.
            closure.unlink();
            throw e;
        }
        return (com.ur.urcap.api.domain.program.nodes.builtin.MoveNode) result;
    }

    /**
     * Same lock as setConfig, so a read never interleaves with a write of the cached config.
     */
    @Override
    public synchronized MoveNodeConfig getConfig() {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new GetConfigClosure(new Object[] {this, point});
        return (MoveNodeConfig) aspect.aroundMethod(closure.linkClosureAndJoinPoint(69648));
    }

    /**
     * Returns the injected builders through the same uncaught-exception advice; the body is
     * getConfigBuilders_aroundBody10.
     */
    @Override
    public MoveNodeConfigBuilders getConfigBuilders() {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new GetConfigBuildersClosure(new Object[] {this, point});
        return (MoveNodeConfigBuilders) aspect.aroundMethod(closure.linkClosureAndJoinPoint(69648));
    }

    /**
     * Returns the injected selection factory through the same uncaught-exception advice; the body
     * is getTCPSelectionFactory_aroundBody12.
     */
    @Override
    public TCPSelectionFactory getTCPSelectionFactory() {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new GetTCPSelectionFactoryClosure(new Object[] {this, point});
        return (TCPSelectionFactory) aspect.aroundMethod(closure.linkClosureAndJoinPoint(69648));
    }

    /**
     * Body of createMoveNodeConfigFactory that the IgnoreProgramChanges advice proceeds into.
     */
    static final MoveNodeConfigFactoryImpl createMoveNodeConfigFactory_aroundBody0(MoveNodeImpl ajc$this, Provider moveNodeConfigFactoryProvider, JoinPoint point) {
        return (MoveNodeConfigFactoryImpl) moveNodeConfigFactoryProvider.get();
    }

    static final MoveNodeConfigFactory getConfigFactory_aroundBody2(MoveNodeImpl ajc$this, JoinPoint point) {
        return ajc$this.moveNodeConfigFactory;
    }

    /**
     * The config is cached before it is applied, so if applyConfig throws, for example on an
     * unsupported type, the cache already holds the new value.
     */
    private static final com.ur.urcap.api.domain.program.nodes.builtin.MoveNode setConfig_aroundBody4(MoveNodeImpl ajc$this, MoveNodeConfig moveNodeConfig, JoinPoint point) {
        ajc$this.config = moveNodeConfig;

        // With no real node the config is only cached, and initializeRealNode can apply it later.
        MoveNode realNode = ajc$this.getRealProgramNode();
        if (realNode != null) { ajc$this.initializeRealNode(realNode); }
        return ajc$this;
    }

    /**
     * Advice body for ThrowIfNonCompoundProgramChanges around setConfig.
     */
    private static final Object setConfig_aroundBody5$advice(MoveNodeImpl ajc$this, MoveNodeConfig moveNodeConfig, JoinPoint thisJoinPoint, ThrowIfNonCompoundProgramChangesAspect ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // The check runs before the body, so a rejected call leaves both the cache and the real
        // node unchanged.
        ThrowIfNonCompoundProgramChangesAspect.ajc$inlineAccessFieldGet$com_ur_polyscope_urcaps_internal_aspects_ThrowIfNonCompoundProgramChangesAspect$com_ur_polyscope_urcaps_internal_aspects_ThrowIfNonCompoundProgramChangesAspect$undoRedoManager().throwIfNonCompoundProgramChange();
        return setConfig_aroundBody4(ajc$this, moveNodeConfig, joinPoint);
    }

    /**
     * Links the uncaught-exception closure to the ThrowIfNonCompound advice, passing the same
     * point as both the plain and the proceeding join point.
     */
    static final com.ur.urcap.api.domain.program.nodes.builtin.MoveNode setConfig_aroundBody6(MoveNodeImpl ajc$this, MoveNodeConfig moveNodeConfig, JoinPoint point) {
        return (com.ur.urcap.api.domain.program.nodes.builtin.MoveNode) setConfig_aroundBody5$advice(ajc$this, moveNodeConfig, point, ThrowIfNonCompoundProgramChangesAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Body of getConfig, run under the instance lock.
     */
    static final MoveNodeConfig getConfig_aroundBody8(MoveNodeImpl ajc$this, JoinPoint point) {
        MoveNode realNode = ajc$this.getRealProgramNode();
        // With a real node, the cache is overwritten by a config rebuilt from that node. Changes
        // made directly on the node therefore show up, and a value from an earlier setConfig is
        // replaced by what the node actually holds.
        if (realNode != null) {
            ajc$this.config = ajc$this.getActualConfig();
        } else if (ajc$this.config == null) {
            // Without a node, a default is created on the first call and the same instance is
            // returned afterwards.
            ajc$this.config = ajc$this.moveNodeConfigFactory.getDefaultMoveConfig();
        }
        return ajc$this.config;
    }

    static final MoveNodeConfigBuilders getConfigBuilders_aroundBody10(MoveNodeImpl ajc$this, JoinPoint point) {
        return ajc$this.moveNodeConfigBuilders;
    }

    static final TCPSelectionFactory getTCPSelectionFactory_aroundBody12(MoveNodeImpl ajc$this, JoinPoint point) {
        return ajc$this.tcpSelectionFactory;
    }

    /**
     * Turns an API feature selection into the internal spatial reference that the node setters
     * take.
     */
    private SpatialFeatureReference getFeatureReference(FeatureSelection moveNodeFeatureSelection) {
        SpatialFeatureReference featureRef;
        // An unresolved selection carries no Feature to unwrap. Only the internal implementation
        // holds the original reference; any other implementation yields null.
        if (moveNodeFeatureSelection.getType() == FeatureSelection.SelectionType.UNRESOLVED_FEATURE) {
            if (!(moveNodeFeatureSelection instanceof UnresolvedFeatureSelectionImpl)) {
                return null;
            }

            return ((UnresolvedFeatureSelectionImpl) moveNodeFeatureSelection).getSpatialFeatureReference();
        } else {
            MoveNodeFeature featureSelection = (MoveNodeFeature) moveNodeFeatureSelection;
            Feature feature = featureSelection.getFeature();

            // A resolved selection is cast to MoveNodeFeature and its Feature is unwrapped to the
            // internal spatial feature.
            SpatialFeature realFeature = featureWrapService.unwrapFeature(feature);

            // Variable features are referenced as feature variables, the rest through a plain
            // feature reference.
            if (realFeature.isVariable()) {
                featureRef = featureService.getFeatureVariable(realFeature);
            } else {
                featureRef = featureService.getFeatureReference(realFeature);
            }
        }
        return featureRef;
    }

    /**
     * Called only after getConfig has found a real node, so realProgramNode is never null here.
     */
    private MoveNodeConfig getActualConfig() {
        MoveNode realProgramNode = getRealProgramNode();

        // Node kinds are matched by exact class identity.
        if (realProgramNode.getType() == MoveJNode.class) {
            MoveJNode moveJNode = (MoveJNode) realProgramNode.convertTo(MoveJNode.class);
            return getMoveJMoveNodeConfigFromRealNode(moveJNode, tcpSelectionFactory, tcpFactory, featureWrapService);
        } else if (realProgramNode.getType() == MoveLNode.class) {
            MoveLNode moveLNode = (MoveLNode) realProgramNode.convertTo(MoveLNode.class);
            return getMoveLMoveNodeConfigFromRealNode(moveLNode, tcpSelectionFactory, tcpFactory, featureWrapService);
        } else if (realProgramNode.getType() == MovePNode.class) {
            MovePNode movePNode = (MovePNode) realProgramNode.convertTo(MovePNode.class);
            return getMovePMoveNodeConfigFromRealNode(movePNode, tcpSelectionFactory, tcpFactory, featureWrapService);
        }

        // Any other node kind yields a fresh default MoveJ config from the factory, not one read
        // from the node.
        return moveNodeConfigFactory.createMoveJConfig();
    }

    /**
     * Static and public, so a config can be built from a MoveJ node without a MoveNodeImpl
     * instance. It reads joint speed in rad/s and acceleration in rad/s², the feature, the TCP and
     * the position type.
     */
    public static MoveJMoveNodeConfigEx getMoveJMoveNodeConfigFromRealNode(MoveJNode realProgramNode, TCPSelectionFactory tcpSelectionFactory, TCPFactory tcpFactory, FeatureWrapService featureWrapService) {
        AngularSpeed jointSpeed = new AngularSpeedImpl(realProgramNode.getJointSpeed(), AngularSpeed.Unit.RAD_S);
        AngularAcceleration jointAccel = new AngularAccelerationImpl(realProgramNode.getJointAcceleration(), AngularAcceleration.Unit.RAD_S2);
        MoveJMotionParameters motionParameters = new MoveJMotionParametersImpl(jointSpeed, jointAccel);
        // A feature reference that cannot be wrapped becomes an unresolved selection, so the raw
        // reference survives the round trip.
        FeatureSelection featureSelection = createFeatureSelection(realProgramNode.getFeatureReference(),featureWrapService);
        TCPSelection tcpSelection = createTCPSelection(realProgramNode.getTCPType(), realProgramNode.getTCPRef(), tcpSelectionFactory, tcpFactory);
        PositionType positionType = realProgramNode.getPositionType();

        return new MoveJMoveNodeConfigImpl(motionParameters, featureSelection, tcpSelection, positionType);
    }

    /**
     * Builds a MoveL config from the node's tool speed in m/s, tool acceleration in m/s², feature
     * and TCP.
     */
    public static MoveLMoveNodeConfig getMoveLMoveNodeConfigFromRealNode(MoveLNode realProgramNode, TCPSelectionFactory tcpSelectionFactory, TCPFactory tcpFactory, FeatureWrapService featureWrapService) {
        Speed toolSpeed = new SpeedImpl(realProgramNode.getToolSpeed(), Speed.Unit.M_S);
        Acceleration toolAccel = new AccelerationImpl(realProgramNode.getToolAcceleration(), Acceleration.Unit.M_S2);
        FeatureSelection featureSelection = createFeatureSelection(realProgramNode.getFeatureReference(), featureWrapService);
        MoveLMotionParametersImpl motionParameters = new MoveLMotionParametersImpl(toolSpeed, toolAccel);
        TCPSelection tcpSelection = createTCPSelection(realProgramNode.getTCPType(), realProgramNode.getTCPRef(), tcpSelectionFactory, tcpFactory);
        return new MoveLMoveNodeConfigImpl(motionParameters, featureSelection, tcpSelection);
    }

    /**
     * Like the MoveL reader, plus the blend radius.
     */
    public static MovePMoveNodeConfig getMovePMoveNodeConfigFromRealNode(MovePNode realProgramNode, TCPSelectionFactory tcpSelectionFactory, TCPFactory tcpFactory, FeatureWrapService featureWrapService) {
        Speed toolSpeed = new SpeedImpl(realProgramNode.getToolSpeed(), Speed.Unit.M_S);
        Acceleration toolAccel = new AccelerationImpl(realProgramNode.getToolAcceleration(), Acceleration.Unit.M_S2);
        // The stored blend value is treated as a length in metres and wrapped as a blend radius.
        Blend blend = new BlendImpl(new LengthImpl(realProgramNode.getBlend(), Length.Unit.M));
        FeatureSelection featureSelection = createFeatureSelection(realProgramNode.getFeatureReference(), featureWrapService);
        MovePMotionParameters motionParameters = new MovePMotionParametersImpl(toolSpeed, toolAccel, blend);
        TCPSelection tcpSelection = createTCPSelection(realProgramNode.getTCPType(), realProgramNode.getTCPRef(), tcpSelectionFactory, tcpFactory);
        return new MovePMoveNodeConfigImpl(motionParameters, featureSelection, tcpSelection);
    }

    /**
     * Inverse of getFeatureReference. If wrapFeature returns null, the reference is kept inside an
     * UnresolvedFeatureSelectionImpl, which getFeatureReference later returns unchanged when the
     * config is applied again.
     */
    private static FeatureSelection createFeatureSelection(SpatialFeatureReference featureReference, FeatureWrapService featureWrapService) {
        Feature feature = featureWrapService.wrapFeature(featureReference);
        if (feature == null) { return new UnresolvedFeatureSelectionImpl(featureReference); }
        return new MoveNodeFeatureImpl(feature);
    }

    /**
     * Inverse of getTCPTypeFromTCPSelection. For example, ACTIVE_TCP becomes an active-TCP
     * selection, and TCP wraps the node's reference through tcpFactory.
     */
    private static TCPSelection createTCPSelection(TCPType tcpType, TCPRef tcpRef, TCPSelectionFactory tcpSelectionFactory, TCPFactory tcpFactory) {
        TCPSelection tcpSelection;
        switch (tcpType) {
            case ACTIVE_TCP:
                tcpSelection = tcpSelectionFactory.createActiveTCPSelection();
                break;
            case TOOL_FLANGE:
                tcpSelection = tcpSelectionFactory.createIgnoreActiveTCPSelection();
                break;
            case TCP:
                // Only this case uses tcpRef; for the other two types it is ignored.
                TCP tcp = tcpFactory.createTCPWrapper(tcpRef);
                tcpSelection = tcpSelectionFactory.createTCPSelection(tcp);
                break;
            default:
                throw new IllegalArgumentException("TCPType not supported " + tcpType);
        }

        return tcpSelection;
    }

    /**
     * Builds one method-execution static part per wrapped method, each tied to this file and
     * class, for use when join points are made at call time.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MoveNodeImpl.java", MoveNodeImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createMoveNodeConfigFactory", "com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeImpl", "javax.inject.Provider", "moveNodeConfigFactoryProvider", "", "com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeConfigFactoryImpl"), 76);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getConfigFactory", "com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeImpl", "", "", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfigFactory"), 240);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "setConfig", "com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeImpl", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfig", "moveNodeConfig", "", "com.ur.urcap.api.domain.program.nodes.builtin.MoveNode"), 247);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getConfig", "com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeImpl", "", "", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfig"), 257);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getConfigBuilders", "com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeImpl", "", "", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MoveNodeConfigBuilders"), 268);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTCPSelectionFactory", "com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeImpl", "", "", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelectionFactory"), 273);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at runtime and the original throwable
        // propagates. The declared RuntimeException return type lets callers write throw
        // rethrow(x).
        throw (T) thrown;
    }
}
