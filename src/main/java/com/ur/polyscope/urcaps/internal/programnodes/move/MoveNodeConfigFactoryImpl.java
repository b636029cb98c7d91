/*
 * Creates the move node configurations and motion parameters that URCaps request through
 * MoveNodeConfigFactory, reaching each method's logic through AspectJ around advice. The
 * constructor reads MoveJ, MoveL and MoveP defaults once from a host MoveNode, with
 * IgnoreProgramChangesAspect wrapped around that read. Public methods that take arguments pass a
 * closure to NotNullArgumentAspect; the static aroundBody layers with matching parameters then
 * wrap the plain bodies in UncaughtExceptionAspect. The parameterless config methods use
 * UncaughtExceptionAspect directly. The bodies validate values against limits from
 * MoveNodeValidators and combine them with the feature and TCP selections of the stored defaults.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.google.inject.Inject;
import com.ur.polyscope.geomfeature.urcaps.FeatureWrapService;
import com.ur.polyscope.program.nodes.move.MoveJNode;
import com.ur.polyscope.program.nodes.move.MoveLNode;
import com.ur.polyscope.program.nodes.move.MoveNode;
import com.ur.polyscope.program.nodes.move.MoveNodeValidators;
import com.ur.polyscope.program.nodes.move.MovePNode;
import com.ur.polyscope.program.undoredo.IgnoreProgramChanges;
import com.ur.polyscope.tcp.urcap.TCPFactory;
import com.ur.polyscope.urcaps.internal.aspects.IgnoreProgramChangesAspect;
import com.ur.polyscope.urcaps.internal.validation.AccelerationInMS2Validator;
import com.ur.polyscope.urcaps.internal.validation.AngularAccelerationInDegS2Validator;
import com.ur.polyscope.urcaps.internal.validation.AngularSpeedInDegSValidator;
import com.ur.polyscope.urcaps.internal.validation.RadiusBlendInMValidator;
import com.ur.polyscope.urcaps.internal.validation.SpeedInMSValidator;
import com.ur.polyscope.urcaps.programnodes.MoveJMoveNodeConfigEx;
import com.ur.polyscope.valueobjects.aspects.NotNullArgumentAspect;
import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.polyscope.valueobjects.validation.NotNull;
import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfigFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelectionFactory;
import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.blend.BlendFactory;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.api.domain.value.simple.Speed;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class MoveNodeConfigFactoryImpl implements MoveNodeConfigFactory {

    // Flags passed to the AspectJ closures when linking them to their join points
    private static final int CLOSURE_FLAGS = 69648;

    /**
     * Handed to every validator that the parameter bodies create.
     */
    private final SimpleValueFactory simpleValueFactory;
    /**
     * Used only by the MoveP body, for the blend radius validator.
     */
    private final BlendFactory blendFactory;
    /**
     * Kept as a provider and asked on every parameter call, so limits come from whatever
     * validators it supplies at that moment rather than at construction.
     */
    private final Provider<MoveNodeValidators> moveNodeValidatorsProvider;
    /**
     * This field and the next two are handed to MoveNodeImpl when the defaults are read from the
     * host node.
     */
    private final TCPSelectionFactory tcpSelectionFactory;
    private final TCPFactory tcpFactory;
    private final FeatureWrapService featureWrapService;
    /**
     * The default config that matches the host node's own type; it is set once during construction
     * and read through getDefaultMoveConfig.
     */
    private MoveNodeConfig defaultMoveConfig;
    /**
     * Per-type defaults filled during construction. The parameterless create methods return these
     * exact instances, and the parameterized ones copy their feature and TCP selections.
     */
    private MoveJMoveNodeConfigEx defaultMoveJConfig;
    private MoveLMoveNodeConfig defaultMoveLConfig;
    private MovePMoveNodeConfig defaultMovePConfig;

    /**
     * Static join point descriptions, one per advised method. Each is set by ajc$preClinit and
     * combined with Factory.makeJP to build the JoinPoint for each call.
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

    static {
        // This must run before any instance exists, because the constructor already uses
        // ajc$tjp_0. The static fields have no initializers, so nothing overwrites them
        // afterwards.
        ajc$preClinit();
    }

    /**
     * The injector supplies all arguments; moveNodeProvider is used only inside the constructor
     * and is not kept.
     */
    @Inject
    public MoveNodeConfigFactoryImpl(SimpleValueFactory simpleValueFactory, BlendFactory blendFactory, Provider<MoveNodeValidators> moveNodeValidatorsProvider, Provider<MoveNode> moveNodeProvider, TCPSelectionFactory tcpSelectionFactory, TCPFactory tcpFactory, FeatureWrapService featureWrapService) {
        this.simpleValueFactory = simpleValueFactory;
        this.blendFactory = blendFactory;
        this.moveNodeValidatorsProvider = moveNodeValidatorsProvider;
        this.tcpSelectionFactory = tcpSelectionFactory;
        this.tcpFactory = tcpFactory;
        this.featureWrapService = featureWrapService;
        // This runs last, after every field is assigned. The body reads tcpSelectionFactory,
        // tcpFactory and featureWrapService, so calling it earlier would pass nulls to
        // MoveNodeImpl.
        createDefaultConfigurations(moveNodeProvider);
    }

    /**
     * The annotation marks this method for IgnoreProgramChangesAspect. The body below applies that
     * aspect itself, so the host node read for the defaults happens inside its around advice.
     */
    @IgnoreProgramChanges
    private void createDefaultConfigurations(Provider<MoveNode> moveNodeProvider) {
        try {
            // The join point records this method's static part, the factory as both this and
            // target, and the provider as its only argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, moveNodeProvider);
            IgnoreProgramChangesAspect aspect = IgnoreProgramChangesAspect.aspectOf();
            // The closure's state carries the factory, the provider and the join point, which is
            // the parameter order createDefaultConfigurations_aroundBody0 takes.
            AroundClosure closure = new MoveNodeConfigFactoryImpl$AjcClosure1(new Object[] {this, moveNodeProvider, joinPoint});
            aspect.aroundAnnotatedMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement never runs. It only lets the method
            // end in a throw, so checked throwables from the aspect escape the constructor without
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public MoveJMotionParameters createMoveJMotionParameters(@NotNull AngularSpeed jointSpeed, ErrorHandler<AngularSpeed> jointSpeedErrorHandler, @NotNull AngularAcceleration jointAcceleration, ErrorHandler<AngularAcceleration> jointAccelerationErrorHandler) {
        // All four arguments, in declaration order, form the join point's argument array.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {jointSpeed, jointSpeedErrorHandler, jointAcceleration, jointAccelerationErrorHandler});
        NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
        // The closure state repeats the arguments and ends with the join point, the same order the
        // matching aroundBody methods take.
        AroundClosure closure = new MoveNodeConfigFactoryImpl$AjcClosure5(new Object[] {this, jointSpeed, jointSpeedErrorHandler, jointAcceleration, jointAccelerationErrorHandler, joinPoint});
        // linkStackClosureAndJoinPoint attaches the closure so that the aspect's proceed can reach
        // it. The unlink in both branches below detaches it on every exit, whether the advice
        // returns or throws.
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            // The advice decides whether to proceed and returns its result as Object.
            result = aspect.aroundAnnotatedMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            // The caught throwable is rethrown unchanged, after unlinking.
            throw e;
        }
        // If the advice returned something other than MoveJMotionParameters, this cast would throw
        // ClassCastException.
        return (MoveJMotionParameters) result;
    }

    /**
     * Same flow as the MoveJ variant, with Speed and Acceleration values and its own static part,
     * ajc$tjp_2.
     */
    @Override
    public MoveLMotionParameters createMoveLMotionParameters(@NotNull Speed toolSpeed, ErrorHandler<Speed> toolSpeedErrorHandler, @NotNull Acceleration toolAcceleration, ErrorHandler<Acceleration> toolAccelerationErrorHandler) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {toolSpeed, toolSpeedErrorHandler, toolAcceleration, toolAccelerationErrorHandler});
        NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
        AroundClosure closure = new MoveNodeConfigFactoryImpl$AjcClosure9(new Object[] {this, toolSpeed, toolSpeedErrorHandler, toolAcceleration, toolAccelerationErrorHandler, joinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundAnnotatedMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveLMotionParameters) result;
    }

    @Override
    public MovePMotionParameters createMovePMotionParameters(@NotNull Speed toolSpeed, ErrorHandler<Speed> toolSpeedErrorHandler, @NotNull Acceleration toolAcceleration, ErrorHandler<Acceleration> toolAccelerationErrorHandler, @NotNull Blend blend, ErrorHandler<Blend> blendErrorHandler) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {toolSpeed, toolSpeedErrorHandler, toolAcceleration, toolAccelerationErrorHandler, blend, blendErrorHandler});
        NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
        // The state holds six arguments plus the join point, matching the parameter lists of the
        // two MoveP aroundBody methods.
        AroundClosure closure = new MoveNodeConfigFactoryImpl$AjcClosure13(new Object[] {this, toolSpeed, toolSpeedErrorHandler, toolAcceleration, toolAccelerationErrorHandler, blend, blendErrorHandler, joinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundAnnotatedMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MovePMotionParameters) result;
    }

    /**
     * There are no arguments to check, so only UncaughtExceptionAspect wraps this method. It uses
     * linkClosureAndJoinPoint, with no explicit unlink.
     */
    @Override
    public MoveJMoveNodeConfig createMoveJConfig() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new MoveNodeConfigFactoryImpl$AjcClosure15(new Object[] {this, joinPoint});
        // The advice's Object result is cast back to the API type.
        return (MoveJMoveNodeConfig) aspect.aroundMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    @Override
    public MoveJMoveNodeConfig createMoveJConfig(@NotNull MoveJMotionParameters motionParameters) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, motionParameters);
        NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
        AroundClosure closure = new MoveNodeConfigFactoryImpl$AjcClosure19(new Object[] {this, motionParameters, joinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundAnnotatedMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveJMoveNodeConfig) result;
    }

    /**
     * Parameterless MoveL default, wrapped the same way as createMoveJConfig().
     */
    @Override
    public MoveLMoveNodeConfig createMoveLConfig() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new MoveNodeConfigFactoryImpl$AjcClosure21(new Object[] {this, joinPoint});
        return (MoveLMoveNodeConfig) aspect.aroundMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    @Override
    public MoveLMoveNodeConfig createMoveLConfig(@NotNull MoveLMotionParameters motionParameters, @NotNull Feature feature) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[] {motionParameters, feature});
        NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
        AroundClosure closure = new MoveNodeConfigFactoryImpl$AjcClosure25(new Object[] {this, motionParameters, feature, joinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundAnnotatedMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveLMoveNodeConfig) result;
    }

    /**
     * Parameterless MoveP default, wrapped like the MoveJ and MoveL ones.
     */
    @Override
    public MovePMoveNodeConfig createMovePConfig() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new MoveNodeConfigFactoryImpl$AjcClosure27(new Object[] {this, joinPoint});
        return (MovePMoveNodeConfig) aspect.aroundMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * MoveP counterpart of the MoveL overload above, with its own static part, ajc$tjp_9.
     */
    @Override
    public MovePMoveNodeConfig createMovePConfig(@NotNull MovePMotionParameters motionParameters, @NotNull Feature feature) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[] {motionParameters, feature});
        NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
        AroundClosure closure = new MoveNodeConfigFactoryImpl$AjcClosure31(new Object[] {this, motionParameters, feature, joinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundAnnotatedMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MovePMoveNodeConfig) result;
    }

    /**
     * Returns the default chosen by the host node's type; for example, it is the MoveL config when
     * that node's getType() returned MoveLNode.class.
     */
    MoveNodeConfig getDefaultMoveConfig() {
        return defaultMoveConfig;
    }

    // The defaults are read from one host node, in the type it is created with.
    static final void createDefaultConfigurations_aroundBody0(MoveNodeConfigFactoryImpl factory, Provider moveNodeProvider, JoinPoint thisJoinPoint) {
        // A single node from the provider is converted into each of the three move types, and each
        // type's defaults are extracted from it.
        MoveNode moveNode = (MoveNode) moveNodeProvider.get();
        // Captured before the conversions and compared by class identity below.
        Class<?> type = moveNode.getType();
        factory.defaultMoveJConfig = MoveNodeImpl.getMoveJMoveNodeConfigFromRealNode((MoveJNode) moveNode.convertTo(MoveJNode.class), factory.tcpSelectionFactory, factory.tcpFactory, factory.featureWrapService);
        factory.defaultMoveLConfig = MoveNodeImpl.getMoveLMoveNodeConfigFromRealNode((MoveLNode) moveNode.convertTo(MoveLNode.class), factory.tcpSelectionFactory, factory.tcpFactory, factory.featureWrapService);
        factory.defaultMovePConfig = MoveNodeImpl.getMovePMoveNodeConfigFromRealNode((MovePNode) moveNode.convertTo(MovePNode.class), factory.tcpSelectionFactory, factory.tcpFactory, factory.featureWrapService);
        // The comparison is by exact class identity, so any type other than MoveLNode.class or
        // MovePNode.class falls through to the MoveJ default.
        if (type == MoveLNode.class) {
            factory.defaultMoveConfig = factory.defaultMoveLConfig;
        } else if (type == MovePNode.class) {
            factory.defaultMoveConfig = factory.defaultMovePConfig;
        } else {
            factory.defaultMoveConfig = factory.defaultMoveJConfig;
        }
    }

    static final MoveJMotionParameters createMoveJMotionParameters_aroundBody2(MoveNodeConfigFactoryImpl factory, AngularSpeed jointSpeed, ErrorHandler<AngularSpeed> jointSpeedErrorHandler, AngularAcceleration jointAcceleration, ErrorHandler<AngularAcceleration> jointAccelerationErrorHandler, JoinPoint thisJoinPoint) {
        // Validators are fetched from the provider on each call.
        MoveNodeValidators validators = factory.moveNodeValidatorsProvider.get();
        // Joint speed is checked in deg/s against the joint speed limit, and joint acceleration in
        // deg/s2 against the joint acceleration limit.
        AngularSpeedInDegSValidator speedValidator = new AngularSpeedInDegSValidator(factory.simpleValueFactory, validators.getJointSpeedLimitValidator());
        AngularAccelerationInDegS2Validator accelerationValidator = new AngularAccelerationInDegS2Validator(factory.simpleValueFactory, validators.getJointAccelerationLimitValidator());
        // Java evaluates arguments left to right, so the speed's error handler is consulted before
        // the acceleration's.
        return new MoveJMotionParametersImpl(speedValidator.getValidValue(jointSpeed, jointSpeedErrorHandler),
                accelerationValidator.getValidValue(jointAcceleration, jointAccelerationErrorHandler));
    }

    /**
     * Middle layer with the same parameters as aroundBody2; it wraps that state in a closure for
     * UncaughtExceptionAspect.
     */
    static final MoveJMotionParameters createMoveJMotionParameters_aroundBody4(MoveNodeConfigFactoryImpl factory, AngularSpeed jointSpeed, ErrorHandler<AngularSpeed> jointSpeedErrorHandler, AngularAcceleration jointAcceleration, ErrorHandler<AngularAcceleration> jointAccelerationErrorHandler, JoinPoint thisJoinPoint) {
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        // The closure state holds the factory, the four arguments and the outer join point, so the
        // inner advice sees the same join point as the outer one.
        AroundClosure closure = new MoveNodeConfigFactoryImpl$AjcClosure3(new Object[] {factory, jointSpeed, jointSpeedErrorHandler, jointAcceleration, jointAccelerationErrorHandler, thisJoinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveJMotionParameters) result;
    }

    static final MoveLMotionParameters createMoveLMotionParameters_aroundBody6(MoveNodeConfigFactoryImpl factory, Speed toolSpeed, ErrorHandler<Speed> toolSpeedErrorHandler, Acceleration toolAcceleration, ErrorHandler<Acceleration> toolAccelerationErrorHandler, JoinPoint thisJoinPoint) {
        MoveNodeValidators validators = factory.moveNodeValidatorsProvider.get();
        // Tool speed in m/s and acceleration in m/s2 are checked against the Cartesian validators
        // from MoveNodeValidators.
        SpeedInMSValidator speedValidator = new SpeedInMSValidator(factory.simpleValueFactory, validators.getCartesianJointSpeedLimitValidator());
        AccelerationInMS2Validator accelerationValidator = new AccelerationInMS2Validator(factory.simpleValueFactory, validators.getCartesianJointAccelerationLimitValidator());
        // As in the MoveJ body, the speed is validated before the acceleration.
        return new MoveLMotionParametersImpl(speedValidator.getValidValue(toolSpeed, toolSpeedErrorHandler),
                accelerationValidator.getValidValue(toolAcceleration, toolAccelerationErrorHandler));
    }

    /**
     * UncaughtExceptionAspect layer over the MoveL parameters, built like the MoveJ one.
     */
    static final MoveLMotionParameters createMoveLMotionParameters_aroundBody8(MoveNodeConfigFactoryImpl factory, Speed toolSpeed, ErrorHandler<Speed> toolSpeedErrorHandler, Acceleration toolAcceleration, ErrorHandler<Acceleration> toolAccelerationErrorHandler, JoinPoint thisJoinPoint) {
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new MoveNodeConfigFactoryImpl$AjcClosure7(new Object[] {factory, toolSpeed, toolSpeedErrorHandler, toolAcceleration, toolAccelerationErrorHandler, thisJoinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveLMotionParameters) result;
    }

    static final MovePMotionParameters createMovePMotionParameters_aroundBody10(MoveNodeConfigFactoryImpl factory, Speed toolSpeed, ErrorHandler<Speed> toolSpeedErrorHandler, Acceleration toolAcceleration, ErrorHandler<Acceleration> toolAccelerationErrorHandler, Blend blend, ErrorHandler<Blend> blendErrorHandler, JoinPoint thisJoinPoint) {
        MoveNodeValidators validators = factory.moveNodeValidatorsProvider.get();
        SpeedInMSValidator speedValidator = new SpeedInMSValidator(factory.simpleValueFactory, validators.getCartesianJointSpeedLimitValidator());
        AccelerationInMS2Validator accelerationValidator = new AccelerationInMS2Validator(factory.simpleValueFactory, validators.getCartesianJointAccelerationLimitValidator());
        // Besides the value factory and the blend radius limit, the blend validator also receives
        // blendFactory.
        RadiusBlendInMValidator blendValidator = new RadiusBlendInMValidator(factory.simpleValueFactory, factory.blendFactory, validators.getBlendRadiusValidator());
        // Speed, acceleration and blend are validated in that order, so their error handlers are
        // consulted in that order too.
        return new MovePMotionParametersImpl(speedValidator.getValidValue(toolSpeed, toolSpeedErrorHandler),
                accelerationValidator.getValidValue(toolAcceleration, toolAccelerationErrorHandler),
                blendValidator.getValidValue(blend, blendErrorHandler));
    }

    /**
     * UncaughtExceptionAspect layer over the MoveP parameters, including the blend and its
     * handler.
     */
    static final MovePMotionParameters createMovePMotionParameters_aroundBody12(MoveNodeConfigFactoryImpl factory, Speed toolSpeed, ErrorHandler<Speed> toolSpeedErrorHandler, Acceleration toolAcceleration, ErrorHandler<Acceleration> toolAccelerationErrorHandler, Blend blend, ErrorHandler<Blend> blendErrorHandler, JoinPoint thisJoinPoint) {
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new MoveNodeConfigFactoryImpl$AjcClosure11(new Object[] {factory, toolSpeed, toolSpeedErrorHandler, toolAcceleration, toolAccelerationErrorHandler, blend, blendErrorHandler, thisJoinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MovePMotionParameters) result;
    }

    static final MoveJMoveNodeConfig createMoveJConfig_aroundBody14(MoveNodeConfigFactoryImpl factory, JoinPoint thisJoinPoint) {
        // Returns the instance read at construction, so every call yields that same object.
        return factory.defaultMoveJConfig;
    }

    static final MoveJMoveNodeConfig createMoveJConfig_aroundBody16(MoveNodeConfigFactoryImpl factory, MoveJMotionParameters motionParameters, JoinPoint thisJoinPoint) {
        MoveJMoveNodeConfigEx defaults = factory.defaultMoveJConfig;
        // Only the motion parameters change; the feature selection, TCP selection and position
        // type all come from the MoveJ default.
        return new MoveJMoveNodeConfigImpl(motionParameters, defaults.getFeatureSelection(), defaults.getTCPSelection(), defaults.getPositionType());
    }

    /**
     * UncaughtExceptionAspect layer for the MoveJ config overload, with the factory, the
     * parameters and the outer join point as state.
     */
    static final MoveJMoveNodeConfig createMoveJConfig_aroundBody18(MoveNodeConfigFactoryImpl factory, MoveJMotionParameters motionParameters, JoinPoint thisJoinPoint) {
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new MoveNodeConfigFactoryImpl$AjcClosure17(new Object[] {factory, motionParameters, thisJoinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveJMoveNodeConfig) result;
    }

    static final MoveLMoveNodeConfig createMoveLConfig_aroundBody20(MoveNodeConfigFactoryImpl factory, JoinPoint thisJoinPoint) {
        // Returns the shared MoveL default read at construction, not a new object.
        return factory.defaultMoveLConfig;
    }

    static final MoveLMoveNodeConfig createMoveLConfig_aroundBody22(MoveNodeConfigFactoryImpl factory, MoveLMotionParameters motionParameters, Feature feature, JoinPoint thisJoinPoint) {
        // The caller's feature is wrapped in a new MoveNodeFeatureImpl, and the TCP selection is
        // taken from the MoveL default.
        return new MoveLMoveNodeConfigImpl(motionParameters, new MoveNodeFeatureImpl(feature), factory.defaultMoveLConfig.getTCPSelection());
    }

    /**
     * UncaughtExceptionAspect layer for the MoveL config overload; the feature sits between the
     * parameters and the join point in the state.
     */
    static final MoveLMoveNodeConfig createMoveLConfig_aroundBody24(MoveNodeConfigFactoryImpl factory, MoveLMotionParameters motionParameters, Feature feature, JoinPoint thisJoinPoint) {
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new MoveNodeConfigFactoryImpl$AjcClosure23(new Object[] {factory, motionParameters, feature, thisJoinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveLMoveNodeConfig) result;
    }

    static final MovePMoveNodeConfig createMovePConfig_aroundBody26(MoveNodeConfigFactoryImpl factory, JoinPoint thisJoinPoint) {
        // Returns the shared MoveP default read at construction.
        return factory.defaultMovePConfig;
    }

    static final MovePMoveNodeConfig createMovePConfig_aroundBody28(MoveNodeConfigFactoryImpl factory, MovePMotionParameters motionParameters, Feature feature, JoinPoint thisJoinPoint) {
        // Built like the MoveL config, but the TCP selection comes from the MoveP default.
        return new MovePMoveNodeConfigImpl(motionParameters, new MoveNodeFeatureImpl(feature), factory.defaultMovePConfig.getTCPSelection());
    }

    static final MovePMoveNodeConfig createMovePConfig_aroundBody30(MoveNodeConfigFactoryImpl factory, MovePMotionParameters motionParameters, Feature feature, JoinPoint thisJoinPoint) {
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new MoveNodeConfigFactoryImpl$AjcClosure29(new Object[] {factory, motionParameters, feature, thisJoinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MovePMoveNodeConfig) result;
    }

    private static void ajc$preClinit() {
        // One Factory per class builds every static part. Each part describes a method's kind,
        // name, declaring type, parameter types and names, and return type.
        Factory factory = new Factory("MoveNodeConfigFactoryImpl.java", MoveNodeConfigFactoryImpl.class);
        // The only private method advised here; the constructor needs its static part.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createDefaultConfigurations", "com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeConfigFactoryImpl", "javax.inject.Provider", "moveNodeProvider", "", "void"), 84);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMoveJMotionParameters", "com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeConfigFactoryImpl", "com.ur.urcap.api.domain.value.simple.AngularSpeed:com.ur.urcap.api.domain.validation.ErrorHandler:com.ur.urcap.api.domain.value.simple.AngularAcceleration:com.ur.urcap.api.domain.validation.ErrorHandler", "jointSpeed:jointSpeedErrorHandler:jointAcceleration:jointAccelerationErrorHandler", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMotionParameters"), 90);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMoveLMotionParameters", "com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeConfigFactoryImpl", "com.ur.urcap.api.domain.value.simple.Speed:com.ur.urcap.api.domain.validation.ErrorHandler:com.ur.urcap.api.domain.value.simple.Acceleration:com.ur.urcap.api.domain.validation.ErrorHandler", "toolSpeed:toolSpeedErrorHandler:toolAcceleration:toolAccelerationErrorHandler", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMotionParameters"), 91);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMovePMotionParameters", "com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeConfigFactoryImpl", "com.ur.urcap.api.domain.value.simple.Speed:com.ur.urcap.api.domain.validation.ErrorHandler:com.ur.urcap.api.domain.value.simple.Acceleration:com.ur.urcap.api.domain.validation.ErrorHandler:com.ur.urcap.api.domain.value.blend.Blend:com.ur.urcap.api.domain.validation.ErrorHandler", "toolSpeed:toolSpeedErrorHandler:toolAcceleration:toolAccelerationErrorHandler:blend:blendErrorHandler", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMotionParameters"), 92);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMoveJConfig", "com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeConfigFactoryImpl", "", "", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMoveNodeConfig"), 93);
        // The overloads share a name and differ only in their parameter strings, which keeps
        // ajc$tjp_4 and ajc$tjp_5 distinct.
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMoveJConfig", "com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeConfigFactoryImpl", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMotionParameters", "motionParameters", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMoveNodeConfig"), 94);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMoveLConfig", "com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeConfigFactoryImpl", "", "", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMoveNodeConfig"), 95);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMoveLConfig", "com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeConfigFactoryImpl", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMotionParameters:com.ur.urcap.api.domain.feature.Feature", "motionParameters:feature", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMoveNodeConfig"), 96);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMovePConfig", "com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeConfigFactoryImpl", "", "", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMoveNodeConfig"), 97);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMovePConfig", "com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeConfigFactoryImpl", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMotionParameters:com.ur.urcap.api.domain.feature.Feature", "motionParameters:feature", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMoveNodeConfig"), 98);
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, leaves here
        // unchanged. At the call site T is inferred as RuntimeException.
        throw (T) thrown;
    }
}
