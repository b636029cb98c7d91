/*
 * Builds waypoint configurations and the blend and motion parameter objects that go into them.
 * Three default configurations are computed once in the constructor. Each is made by taking a node
 * from the WaypointNodeProvider (converted to a fixed or variable waypoint for two of them) and
 * letting the extractor read its config, with those calls run under IgnoreProgramChangesAspect.
 * Every interface override builds a JoinPoint from a static part prepared in ajc$preClinit. It
 * then wraps its matching static aroundBody method in a closure, and UncaughtExceptionAspect's
 * around advice runs that body. Time, joint and tool motion parameters pass their inputs through
 * validators built per call from limits the MoveNodeValidators provider supplies at that moment.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.polyscope.program.nodes.move.MoveNodeValidators;
import com.ur.polyscope.program.nodes.waypoint.FixedWaypointNode;
import com.ur.polyscope.program.nodes.waypoint.VariableWaypointNode;
import com.ur.polyscope.program.nodes.waypoint.WaypointNodeProvider;
import com.ur.polyscope.program.undoredo.IgnoreProgramChanges;
import com.ur.polyscope.urcaps.internal.aspects.IgnoreProgramChangesAspect;
import com.ur.polyscope.urcaps.internal.programnodes.waypoint.optimove.OptiMoveMotionParametersImpl;
import com.ur.polyscope.urcaps.internal.validation.AccelerationInMS2Validator;
import com.ur.polyscope.urcaps.internal.validation.AngularAccelerationInDegS2Validator;
import com.ur.polyscope.urcaps.internal.validation.AngularSpeedInDegSValidator;
import com.ur.polyscope.urcaps.internal.validation.SpeedInMSValidator;
import com.ur.polyscope.urcaps.internal.validation.TimeInSValidator;
import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.FixedPositionDefinedWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.FixedPositionWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.JointMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.TimeMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.ToolMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.VariablePositionDefinedWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.VariablePositionWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointBlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfigFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.optimove.OptiMoveMotionParameters;
import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.domain.value.robotposition.PositionParameters;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.Percentage;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.api.domain.value.simple.Speed;
import com.ur.urcap.api.domain.value.simple.Time;
import com.ur.urcap.api.domain.variable.Variable;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Creates waypoint configurations and their parameters; the defaults are read once from throwaway host waypoints.
 */
@Singleton
public class WaypointNodeConfigFactoryImpl implements WaypointNodeConfigFactory {

    // Flags passed to the AspectJ closures when linking them to their join points
    private static final int CLOSURE_FLAGS = 69648;

    /**
     * One shared instance that only reports the NO_BLEND type. createNoBlendParameters returns
     * this same object on every call rather than a new one.
     */
    public static final BlendParameters NO_BLEND = new BlendParameters() {
        @Override
        public ParameterType getType() {
            return ParameterType.NO_BLEND;
        }
    };

    /**
     * One shared instance that only reports the SHARED_BLEND type. createSharedBlendParameters
     * returns this same object on every call.
     */
    public static final BlendParameters SHARED_BLEND = new BlendParameters() {
        @Override
        public ParameterType getType() {
            return ParameterType.SHARED_BLEND;
        }
    };

    /**
     * One shared instance that only reports the SHARED_MOTION type. createSharedMotionParameters
     * returns this same object on every call.
     */
    public static final WaypointMotionParameters SHARED_MOTION = new WaypointMotionParameters() {
        @Override
        public ParameterType getType() {
            return ParameterType.SHARED_MOTION;
        }
    };

    /**
     * Handed to every speed, acceleration and time validator that the motion-parameter bodies
     * build, one set per call.
     */
    private final SimpleValueFactory simpleValueFactory;
    /**
     * Kept as a Provider and resolved with get() inside each motion-parameter body, not in the
     * constructor. The limit validators used are therefore whatever the provider yields at call
     * time.
     */
    private final Provider<MoveNodeValidators> moveNodeValidatorsProvider;
    /**
     * Computed once during construction and returned unchanged by createDefaultConfig, so every
     * caller receives the same object.
     */
    private final WaypointNodeConfig defaultConfig;
    /**
     * Computed once from a node converted to FixedWaypointNode. The no-argument
     * createFixedPositionConfig returns this same object.
     */
    private final FixedPositionWaypointNodeConfig defaultFixedPositionConfig;
    /**
     * Computed once from a node converted to VariableWaypointNode. The no-argument
     * createVariablePositionConfig returns this same object.
     */
    private final VariablePositionWaypointNodeConfig defaultVariablePositionConfig;

    /**
     * Static join point parts, one per advised method, all filled by ajc$preClinit. Parts 0 to 2
     * belong to the three init methods, and parts 3 to 19 to the interface overrides in the order
     * they are declared. Each part must describe the method that passes it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;

    static {
        // This runs when the class is initialised, before any constructor. That ordering matters
        // because the constructor's init calls read ajc$tjp_0 to ajc$tjp_2, which would still be
        // null otherwise.
        ajc$preClinit();
    }

    /**
     * The two plain fields are assigned before the defaults are computed. The default computations
     * themselves only use the constructor arguments, so their order among themselves does not
     * depend on instance state. Anything thrown while computing a default leaves the constructor
     * through rethrow, and no instance is produced.
     */
    @Inject
    public WaypointNodeConfigFactoryImpl(WaypointNodeProvider waypointNodeProvider, WaypointNodeConfigExtractor extractor, SimpleValueFactory simpleValueFactory, Provider<MoveNodeValidators> moveNodeValidatorsProvider) {
        this.simpleValueFactory = simpleValueFactory;
        this.moveNodeValidatorsProvider = moveNodeValidatorsProvider;
        // The three init methods each call waypointNodeProvider.get() on their own, so the
        // provider is asked for a node three times during construction.
        this.defaultConfig = initDefaultConfig(waypointNodeProvider, extractor);
        this.defaultFixedPositionConfig = initDefaultFixedPositionConfig(waypointNodeProvider, extractor);
        this.defaultVariablePositionConfig = initDefaultVariablePositionConfig(waypointNodeProvider, extractor);
    }

    /**
     * Not an interface override and not routed through any aspect. It just hands back the config
     * cached at construction.
     */
    public WaypointNodeConfig createDefaultConfig() {
        return defaultConfig;
    }

    /**
     * The real work lives in initDefaultConfig_aroundBody0. This method builds a join point
     * carrying both arguments and packs this, the arguments and the join point into a closure. It
     * then lets IgnoreProgramChangesAspect's aroundAnnotatedMethod run the body. Whatever that
     * advice throws, checked or not, is passed on unchanged by rethrow.
     */
    @IgnoreProgramChanges
    private WaypointNodeConfig initDefaultConfig(WaypointNodeProvider waypointNodeProvider, WaypointNodeConfigExtractor extractor) {
        try {
            // The argument array order, provider then extractor, has to match both the signature
            // recorded in ajc$tjp_0 and the parameter order of the aroundBody method the closure
            // calls.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {waypointNodeProvider, extractor});
            IgnoreProgramChangesAspect aspect = IgnoreProgramChangesAspect.aspectOf();
            AroundClosure closure = new WaypointNodeConfigFactoryImpl$AjcClosure1(new Object[] {this, waypointNodeProvider, extractor, joinPoint});
            // The advice returns Object, so the result is cast back to the declared type. A body
            // returning some other type would fail here with a ClassCastException.
            return (WaypointNodeConfig) aspect.aroundAnnotatedMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
        } catch (Throwable thrown) {
            // rethrow never returns normally; it throws the same Throwable it receives. The
            // surrounding throw only lets the method end without a return statement.
            throw rethrow(thrown);
        }
    }

    /**
     * Same pattern as initDefaultConfig, but it uses ajc$tjp_1 and the closure that calls
     * initDefaultFixedPositionConfig_aroundBody2.
     */
    @IgnoreProgramChanges
    private FixedPositionWaypointNodeConfig initDefaultFixedPositionConfig(WaypointNodeProvider waypointNodeProvider, WaypointNodeConfigExtractor extractor) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {waypointNodeProvider, extractor});
            IgnoreProgramChangesAspect aspect = IgnoreProgramChangesAspect.aspectOf();
            AroundClosure closure = new WaypointNodeConfigFactoryImpl$AjcClosure3(new Object[] {this, waypointNodeProvider, extractor, joinPoint});
            return (FixedPositionWaypointNodeConfig) aspect.aroundAnnotatedMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same pattern again, with ajc$tjp_2 and the closure that calls
     * initDefaultVariablePositionConfig_aroundBody4.
     */
    @IgnoreProgramChanges
    private VariablePositionWaypointNodeConfig initDefaultVariablePositionConfig(WaypointNodeProvider waypointNodeProvider, WaypointNodeConfigExtractor extractor) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {waypointNodeProvider, extractor});
            IgnoreProgramChangesAspect aspect = IgnoreProgramChangesAspect.aspectOf();
            AroundClosure closure = new WaypointNodeConfigFactoryImpl$AjcClosure5(new Object[] {this, waypointNodeProvider, extractor, joinPoint});
            return (VariablePositionWaypointNodeConfig) aspect.aroundAnnotatedMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Every interface override follows this shape: make a join point from its static part, fetch
     * UncaughtExceptionAspect, wrap the matching aroundBody method with its arguments in a
     * closure, and cast what aroundMethod returns. There is no catch here, so aroundMethod cannot
     * declare checked exceptions, or this would not compile.
     */
    @Override
    public BlendParameters createNoBlendParameters() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new WaypointNodeConfigFactoryImpl$AjcClosure7(new Object[] {this, joinPoint});
        return (BlendParameters) aspect.aroundMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * The body returns the shared SHARED_BLEND instance.
     */
    @Override
    public BlendParameters createSharedBlendParameters() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new WaypointNodeConfigFactoryImpl$AjcClosure9(new Object[] {this, joinPoint});
        return (BlendParameters) aspect.aroundMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * The single blend argument goes straight to makeJP rather than in an array, and it is also
     * packed into the closure ahead of the join point. Each call yields a new
     * WaypointBlendParametersImpl.
     */
    @Override
    public WaypointBlendParameters createWaypointBlendParameter(Blend blend) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, blend);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new WaypointNodeConfigFactoryImpl$AjcClosure11(new Object[] {this, blend, joinPoint});
        return (WaypointBlendParameters) aspect.aroundMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * The body returns the shared SHARED_MOTION instance.
     */
    @Override
    public WaypointMotionParameters createSharedMotionParameters() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new WaypointNodeConfigFactoryImpl$AjcClosure13(new Object[] {this, joinPoint});
        return (WaypointMotionParameters) aspect.aroundMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * The time and its error handler travel together in the closure. The body decides what value
     * ends up in the returned parameters.
     */
    @Override
    public TimeMotionParameters createTimeMotionParameters(Time time, ErrorHandler<Time> timeErrorHandler) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[] {time, timeErrorHandler});
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new WaypointNodeConfigFactoryImpl$AjcClosure15(new Object[] {this, time, timeErrorHandler, joinPoint});
        return (TimeMotionParameters) aspect.aroundMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * Four arguments in speed, handler, acceleration, handler order. The same order is used in the
     * makeJP array, the closure array and the body's parameters.
     */
    @Override
    public JointMotionParameters createJointMotionParameters(AngularSpeed jointSpeed, ErrorHandler<AngularSpeed> jointSpeedErrorHandler, AngularAcceleration jointAcceleration, ErrorHandler<AngularAcceleration> jointAccelerationErrorHandler) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, new Object[] {jointSpeed, jointSpeedErrorHandler, jointAcceleration, jointAccelerationErrorHandler});
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new WaypointNodeConfigFactoryImpl$AjcClosure17(new Object[] {this, jointSpeed, jointSpeedErrorHandler, jointAcceleration, jointAccelerationErrorHandler, joinPoint});
        return (JointMotionParameters) aspect.aroundMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * Same four-argument layout as the joint version, but with linear speed and acceleration and
     * their handlers.
     */
    @Override
    public ToolMotionParameters createToolMotionParameters(Speed toolSpeed, ErrorHandler<Speed> toolSpeedErrorHandler, Acceleration toolAcceleration, ErrorHandler<Acceleration> toolAccelerationErrorHandler) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[] {toolSpeed, toolSpeedErrorHandler, toolAcceleration, toolAccelerationErrorHandler});
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new WaypointNodeConfigFactoryImpl$AjcClosure19(new Object[] {this, toolSpeed, toolSpeedErrorHandler, toolAcceleration, toolAccelerationErrorHandler, joinPoint});
        return (ToolMotionParameters) aspect.aroundMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * The no-argument overload returns the default fixed-position config cached at construction,
     * not a fresh object.
     */
    @Override
    public FixedPositionWaypointNodeConfig createFixedPositionConfig() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new WaypointNodeConfigFactoryImpl$AjcClosure21(new Object[] {this, joinPoint});
        return (FixedPositionWaypointNodeConfig) aspect.aroundMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * Yields a FixedPositionWaypointNodeConfigImpl holding only the given blend and motion
     * parameters, so its position definition reports UNDEFINED.
     */
    @Override
    public FixedPositionWaypointNodeConfig createFixedPositionConfig(BlendParameters blendParameters, WaypointMotionParameters motionParameters) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, new Object[] {blendParameters, motionParameters});
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new WaypointNodeConfigFactoryImpl$AjcClosure23(new Object[] {this, blendParameters, motionParameters, joinPoint});
        return (FixedPositionWaypointNodeConfig) aspect.aroundMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * The pose and qNear variant. The body leaves the TCP offset and the fourth constructor slot
     * null.
     */
    @Override
    public FixedPositionDefinedWaypointNodeConfig createFixedPositionConfig(Pose pose, JointPositions qNear, BlendParameters blendParameters, WaypointMotionParameters motionParameters) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, new Object[] {pose, qNear, blendParameters, motionParameters});
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new WaypointNodeConfigFactoryImpl$AjcClosure25(new Object[] {this, pose, qNear, blendParameters, motionParameters, joinPoint});
        return (FixedPositionDefinedWaypointNodeConfig) aspect.aroundMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * Like the pose and qNear variant, but it also passes the TCP offset through to the config.
     */
    @Override
    public FixedPositionDefinedWaypointNodeConfig createFixedPositionConfig(Pose pose, JointPositions qNear, Pose tcpOffset, BlendParameters blendParameters, WaypointMotionParameters motionParameters) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, new Object[] {pose, qNear, tcpOffset, blendParameters, motionParameters});
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new WaypointNodeConfigFactoryImpl$AjcClosure27(new Object[] {this, pose, qNear, tcpOffset, blendParameters, motionParameters, joinPoint});
        return (FixedPositionDefinedWaypointNodeConfig) aspect.aroundMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * Takes pose, TCP offset and joint positions from one PositionParameters object instead of
     * separate arguments.
     */
    @Override
    public FixedPositionDefinedWaypointNodeConfig createFixedPositionConfig(PositionParameters positionParameters, BlendParameters blendParameters, WaypointMotionParameters motionParameters) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, new Object[] {positionParameters, blendParameters, motionParameters});
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new WaypointNodeConfigFactoryImpl$AjcClosure29(new Object[] {this, positionParameters, blendParameters, motionParameters, joinPoint});
        return (FixedPositionDefinedWaypointNodeConfig) aspect.aroundMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * The no-argument overload returns the default variable-position config cached at
     * construction.
     */
    @Override
    public VariablePositionWaypointNodeConfig createVariablePositionConfig() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new WaypointNodeConfigFactoryImpl$AjcClosure31(new Object[] {this, joinPoint});
        return (VariablePositionWaypointNodeConfig) aspect.aroundMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * Yields a VariablePositionWaypointNodeConfigImpl holding only the given blend and motion
     * parameters, with no variable attached.
     */
    @Override
    public VariablePositionWaypointNodeConfig createVariablePositionConfig(BlendParameters blendParameters, WaypointMotionParameters motionParameters) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this, new Object[] {blendParameters, motionParameters});
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new WaypointNodeConfigFactoryImpl$AjcClosure33(new Object[] {this, blendParameters, motionParameters, joinPoint});
        return (VariablePositionWaypointNodeConfig) aspect.aroundMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * Same as the two-parameter variant, but it also binds the given Variable into the config.
     */
    @Override
    public VariablePositionDefinedWaypointNodeConfig createVariablePositionConfig(Variable variable, BlendParameters blendParameters, WaypointMotionParameters motionParameters) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this, new Object[] {variable, blendParameters, motionParameters});
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new WaypointNodeConfigFactoryImpl$AjcClosure35(new Object[] {this, variable, blendParameters, motionParameters, joinPoint});
        return (VariablePositionDefinedWaypointNodeConfig) aspect.aroundMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * Both percentages are passed unchanged to OptiMoveMotionParametersImpl; no validator is
     * applied in this class.
     */
    @Override
    public OptiMoveMotionParameters createOptiMoveMotionParameters(Percentage speed, Percentage acceleration) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this, new Object[] {speed, acceleration});
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new WaypointNodeConfigFactoryImpl$AjcClosure37(new Object[] {this, speed, acceleration, joinPoint});
        return (OptiMoveMotionParameters) aspect.aroundMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * Single-percentage variant. Like the blend method, it passes its one argument to makeJP
     * directly, and only the speed is handed to OptiMoveMotionParametersImpl.
     */
    @Override
    public OptiMoveMotionParameters createOptiMoveMotionParameters(Percentage speed) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this, speed);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new WaypointNodeConfigFactoryImpl$AjcClosure39(new Object[] {this, speed, joinPoint});
        return (OptiMoveMotionParameters) aspect.aroundMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * Runs inside the IgnoreProgramChanges advice. It takes a node from the provider as is and
     * lets the extractor read its generic config.
     */
    static final WaypointNodeConfig initDefaultConfig_aroundBody0(WaypointNodeConfigFactoryImpl factory, WaypointNodeProvider waypointNodeProvider, WaypointNodeConfigExtractor extractor, JoinPoint thisJoinPoint) {
        return extractor.extractConfig(waypointNodeProvider.get());
    }

    static final FixedPositionWaypointNodeConfig initDefaultFixedPositionConfig_aroundBody2(WaypointNodeConfigFactoryImpl factory, WaypointNodeProvider waypointNodeProvider, WaypointNodeConfigExtractor extractor, JoinPoint thisJoinPoint) {
        // The provided node is converted to FixedWaypointNode before extraction, so
        // extractFixedPositionConfig gets a node of that type.
        return extractor.extractFixedPositionConfig(waypointNodeProvider.get().convertTo(FixedWaypointNode.class));
    }

    static final VariablePositionWaypointNodeConfig initDefaultVariablePositionConfig_aroundBody4(WaypointNodeConfigFactoryImpl factory, WaypointNodeProvider waypointNodeProvider, WaypointNodeConfigExtractor extractor, JoinPoint thisJoinPoint) {
        // The provided node is converted to VariableWaypointNode before extraction, matching the
        // type that extractVariablePositionConfig takes.
        return extractor.extractVariablePositionConfig(waypointNodeProvider.get().convertTo(VariableWaypointNode.class));
    }

    static final BlendParameters createNoBlendParameters_aroundBody6(WaypointNodeConfigFactoryImpl factory, JoinPoint thisJoinPoint) {
        // The factory and join point arguments are unused here; only the shared NO_BLEND instance
        // is returned.
        return NO_BLEND;
    }

    static final BlendParameters createSharedBlendParameters_aroundBody8(WaypointNodeConfigFactoryImpl factory, JoinPoint thisJoinPoint) {
        // Returns the shared SHARED_BLEND instance; no state is read.
        return SHARED_BLEND;
    }

    static final WaypointBlendParameters createWaypointBlendParameter_aroundBody10(WaypointNodeConfigFactoryImpl factory, Blend blend, JoinPoint thisJoinPoint) {
        // A new wrapper is made on every call, so two calls with the same Blend give distinct
        // objects.
        return new WaypointBlendParametersImpl(blend);
    }

    static final WaypointMotionParameters createSharedMotionParameters_aroundBody12(WaypointNodeConfigFactoryImpl factory, JoinPoint thisJoinPoint) {
        // Returns the shared SHARED_MOTION instance; no state is read.
        return SHARED_MOTION;
    }

    static final TimeMotionParameters createTimeMotionParameters_aroundBody14(WaypointNodeConfigFactoryImpl factory, Time time, ErrorHandler<Time> timeErrorHandler, JoinPoint thisJoinPoint) {
        // A new TimeInSValidator is built for each call from the time limit validator the provider
        // currently returns. The value getValidValue returns for the given time and handler is
        // what the parameters store.
        TimeInSValidator timeValidator = new TimeInSValidator(factory.simpleValueFactory, factory.moveNodeValidatorsProvider.get().getTimeLimitValidator());
        return new TimeMotionParametersImpl(timeValidator.getValidValue(time, timeErrorHandler));
    }

    static final JointMotionParameters createJointMotionParameters_aroundBody16(WaypointNodeConfigFactoryImpl factory, AngularSpeed jointSpeed, ErrorHandler<AngularSpeed> jointSpeedErrorHandler, AngularAcceleration jointAcceleration, ErrorHandler<AngularAcceleration> jointAccelerationErrorHandler, JoinPoint thisJoinPoint) {
        // One provider lookup serves both validators, so speed and acceleration are checked
        // against limits from the same MoveNodeValidators instance.
        MoveNodeValidators validators = factory.moveNodeValidatorsProvider.get();
        AngularSpeedInDegSValidator speedValidator = new AngularSpeedInDegSValidator(factory.simpleValueFactory, validators.getJointSpeedLimitValidator());
        AngularAccelerationInDegS2Validator accelerationValidator = new AngularAccelerationInDegS2Validator(factory.simpleValueFactory, validators.getJointAccelerationLimitValidator());
        // Speed is resolved before acceleration because of Java's left-to-right argument
        // evaluation. Any handler side effects for speed therefore happen first.
        return new JointMotionParametersImpl(speedValidator.getValidValue(jointSpeed, jointSpeedErrorHandler),
                accelerationValidator.getValidValue(jointAcceleration, jointAccelerationErrorHandler));
    }

    static final ToolMotionParameters createToolMotionParameters_aroundBody18(WaypointNodeConfigFactoryImpl factory, Speed toolSpeed, ErrorHandler<Speed> toolSpeedErrorHandler, Acceleration toolAcceleration, ErrorHandler<Acceleration> toolAccelerationErrorHandler, JoinPoint thisJoinPoint) {
        // One provider lookup supplies both tool validators for this call.
        MoveNodeValidators validators = factory.moveNodeValidatorsProvider.get();
        // Tool speed is checked with the validator from getCartesianJointSpeedLimitValidator, and
        // acceleration with the one from getCartesianJointAccelerationLimitValidator.
        SpeedInMSValidator speedValidator = new SpeedInMSValidator(factory.simpleValueFactory, validators.getCartesianJointSpeedLimitValidator());
        AccelerationInMS2Validator accelerationValidator = new AccelerationInMS2Validator(factory.simpleValueFactory, validators.getCartesianJointAccelerationLimitValidator());
        // As in the joint version, speed is resolved before acceleration, and the results go into
        // a new ToolMotionParametersImpl.
        return new ToolMotionParametersImpl(speedValidator.getValidValue(toolSpeed, toolSpeedErrorHandler),
                accelerationValidator.getValidValue(toolAcceleration, toolAccelerationErrorHandler));
    }

    static final FixedPositionWaypointNodeConfig createFixedPositionConfig_aroundBody20(WaypointNodeConfigFactoryImpl factory, JoinPoint thisJoinPoint) {
        // Returns the cached default, so changing it would affect every later caller of this
        // overload.
        return factory.defaultFixedPositionConfig;
    }

    static final FixedPositionWaypointNodeConfig createFixedPositionConfig_aroundBody22(WaypointNodeConfigFactoryImpl factory, BlendParameters blendParameters, WaypointMotionParameters motionParameters, JoinPoint thisJoinPoint) {
        // No validation or defaulting happens here; null blend or motion parameters would be
        // stored as given.
        return new FixedPositionWaypointNodeConfigImpl(blendParameters, motionParameters);
    }

    static final FixedPositionDefinedWaypointNodeConfig createFixedPositionConfig_aroundBody24(WaypointNodeConfigFactoryImpl factory, Pose pose, JointPositions qNear, BlendParameters blendParameters, WaypointMotionParameters motionParameters, JoinPoint thisJoinPoint) {
        // Only pose and qNear are supplied, and the third and fourth constructor arguments stay
        // null.
        return new FixedPositionDefinedWaypointNodeConfigImpl(pose, qNear, null, null, blendParameters, motionParameters);
    }

    static final FixedPositionDefinedWaypointNodeConfig createFixedPositionConfig_aroundBody26(WaypointNodeConfigFactoryImpl factory, Pose pose, JointPositions qNear, Pose tcpOffset, BlendParameters blendParameters, WaypointMotionParameters motionParameters, JoinPoint thisJoinPoint) {
        // Pose, qNear and TCP offset are passed, and only the fourth constructor argument stays
        // null.
        return new FixedPositionDefinedWaypointNodeConfigImpl(pose, qNear, tcpOffset, null, blendParameters, motionParameters);
    }

    static final FixedPositionDefinedWaypointNodeConfig createFixedPositionConfig_aroundBody28(WaypointNodeConfigFactoryImpl factory, PositionParameters positionParameters, BlendParameters blendParameters, WaypointMotionParameters motionParameters, JoinPoint thisJoinPoint) {
        // qNear is null in this variant. The joint positions from PositionParameters go into the
        // fourth slot, which the other overloads leave null. A null positionParameters throws
        // NullPointerException on getPose.
        return new FixedPositionDefinedWaypointNodeConfigImpl(positionParameters.getPose(), null, positionParameters.getTCPOffset(), positionParameters.getJointPositions(), blendParameters, motionParameters);
    }

    static final VariablePositionWaypointNodeConfig createVariablePositionConfig_aroundBody30(WaypointNodeConfigFactoryImpl factory, JoinPoint thisJoinPoint) {
        // Returns the cached default variable-position config, shared by all callers of this
        // overload.
        return factory.defaultVariablePositionConfig;
    }

    static final VariablePositionWaypointNodeConfig createVariablePositionConfig_aroundBody32(WaypointNodeConfigFactoryImpl factory, BlendParameters blendParameters, WaypointMotionParameters motionParameters, JoinPoint thisJoinPoint) {
        // Blend and motion parameters are stored as given, with no checks.
        return new VariablePositionWaypointNodeConfigImpl(blendParameters, motionParameters);
    }

    static final VariablePositionDefinedWaypointNodeConfig createVariablePositionConfig_aroundBody34(WaypointNodeConfigFactoryImpl factory, Variable variable, BlendParameters blendParameters, WaypointMotionParameters motionParameters, JoinPoint thisJoinPoint) {
        // The variable is stored with the parameters as given; nothing is checked here.
        return new VariablePositionDefinedWaypointNodeConfigImpl(variable, blendParameters, motionParameters);
    }

    static final OptiMoveMotionParameters createOptiMoveMotionParameters_aroundBody36(WaypointNodeConfigFactoryImpl factory, Percentage speed, Percentage acceleration, JoinPoint thisJoinPoint) {
        // A new OptiMoveMotionParametersImpl is made per call from both percentages.
        return new OptiMoveMotionParametersImpl(speed, acceleration);
    }

    static final OptiMoveMotionParameters createOptiMoveMotionParameters_aroundBody38(WaypointNodeConfigFactoryImpl factory, Percentage speed, JoinPoint thisJoinPoint) {
        // A new OptiMoveMotionParametersImpl is made per call from the speed alone.
        return new OptiMoveMotionParametersImpl(speed);
    }

    /**
     * Builds one Factory tied to this class and registers a method-execution static part for each
     * advised method. Each part records the method name, declaring class, parameter types and
     * parameter names (each joined by ':'), and the return type. These must stay in step with the
     * real method signatures if a method is renamed or its parameters change.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("WaypointNodeConfigFactoryImpl.java", WaypointNodeConfigFactoryImpl.class);
        // Parts 0 to 2 describe the three init methods, each taking the provider and the
        // extractor.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initDefaultConfig", "com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeConfigFactoryImpl", "com.ur.polyscope.program.nodes.waypoint.WaypointNodeProvider:com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeConfigExtractor", "waypointNodeProvider:extractor", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfig"), 100);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initDefaultFixedPositionConfig", "com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeConfigFactoryImpl", "com.ur.polyscope.program.nodes.waypoint.WaypointNodeProvider:com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeConfigExtractor", "waypointNodeProvider:extractor", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.FixedPositionWaypointNodeConfig"), 101);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initDefaultVariablePositionConfig", "com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeConfigFactoryImpl", "com.ur.polyscope.program.nodes.waypoint.WaypointNodeProvider:com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeConfigExtractor", "waypointNodeProvider:extractor", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.VariablePositionWaypointNodeConfig"), 102);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createNoBlendParameters", "com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeConfigFactoryImpl", "", "", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters"), 103);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createSharedBlendParameters", "com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeConfigFactoryImpl", "", "", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters"), 104);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createWaypointBlendParameter", "com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeConfigFactoryImpl", "com.ur.urcap.api.domain.value.blend.Blend", "blend", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointBlendParameters"), 105);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createSharedMotionParameters", "com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeConfigFactoryImpl", "", "", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters"), 106);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createTimeMotionParameters", "com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeConfigFactoryImpl", "com.ur.urcap.api.domain.value.simple.Time:com.ur.urcap.api.domain.validation.ErrorHandler", "time:timeErrorHandler", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.TimeMotionParameters"), 107);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createJointMotionParameters", "com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeConfigFactoryImpl", "com.ur.urcap.api.domain.value.simple.AngularSpeed:com.ur.urcap.api.domain.validation.ErrorHandler:com.ur.urcap.api.domain.value.simple.AngularAcceleration:com.ur.urcap.api.domain.validation.ErrorHandler", "jointSpeed:jointSpeedErrorHandler:jointAcceleration:jointAccelerationErrorHandler", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.JointMotionParameters"), 108);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createToolMotionParameters", "com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeConfigFactoryImpl", "com.ur.urcap.api.domain.value.simple.Speed:com.ur.urcap.api.domain.validation.ErrorHandler:com.ur.urcap.api.domain.value.simple.Acceleration:com.ur.urcap.api.domain.validation.ErrorHandler", "toolSpeed:toolSpeedErrorHandler:toolAcceleration:toolAccelerationErrorHandler", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.ToolMotionParameters"), 109);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createFixedPositionConfig", "com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeConfigFactoryImpl", "", "", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.FixedPositionWaypointNodeConfig"), 110);
        // The createFixedPositionConfig and createVariablePositionConfig overloads share a name,
        // so the parameter type lists are what tell their static parts apart.
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createFixedPositionConfig", "com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeConfigFactoryImpl", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters:com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters", "blendParameters:motionParameters", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.FixedPositionWaypointNodeConfig"), 111);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createFixedPositionConfig", "com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeConfigFactoryImpl", "com.ur.urcap.api.domain.value.Pose:com.ur.urcap.api.domain.value.jointposition.JointPositions:com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters:com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters", "pose:qNear:blendParameters:motionParameters", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.FixedPositionDefinedWaypointNodeConfig"), 112);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createFixedPositionConfig", "com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeConfigFactoryImpl", "com.ur.urcap.api.domain.value.Pose:com.ur.urcap.api.domain.value.jointposition.JointPositions:com.ur.urcap.api.domain.value.Pose:com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters:com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters", "pose:qNear:tcpOffset:blendParameters:motionParameters", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.FixedPositionDefinedWaypointNodeConfig"), 113);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createFixedPositionConfig", "com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeConfigFactoryImpl", "com.ur.urcap.api.domain.value.robotposition.PositionParameters:com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters:com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters", "positionParameters:blendParameters:motionParameters", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.FixedPositionDefinedWaypointNodeConfig"), 114);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createVariablePositionConfig", "com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeConfigFactoryImpl", "", "", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.VariablePositionWaypointNodeConfig"), 115);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createVariablePositionConfig", "com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeConfigFactoryImpl", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters:com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters", "blendParameters:motionParameters", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.VariablePositionWaypointNodeConfig"), 116);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createVariablePositionConfig", "com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeConfigFactoryImpl", "com.ur.urcap.api.domain.variable.Variable:com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters:com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters", "variable:blendParameters:motionParameters", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.VariablePositionDefinedWaypointNodeConfig"), 117);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createOptiMoveMotionParameters", "com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeConfigFactoryImpl", "com.ur.urcap.api.domain.value.simple.Percentage:com.ur.urcap.api.domain.value.simple.Percentage", "speed:acceleration", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.optimove.OptiMoveMotionParameters"), 118);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createOptiMoveMotionParameters", "com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeConfigFactoryImpl", "com.ur.urcap.api.domain.value.simple.Percentage", "speed", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.optimove.OptiMoveMotionParameters"), 119);
    }

    /**
     * The unchecked cast is erased at run time. At the call sites T is inferred as
     * RuntimeException, so any Throwable, including a checked one, is thrown as is without
     * wrapping. The RuntimeException return type only allows callers to write throw
     * rethrow(thrown).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
