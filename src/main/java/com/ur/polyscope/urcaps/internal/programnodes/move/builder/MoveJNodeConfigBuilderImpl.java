/*
 * Collects the settings of a MoveJ move node (joint speed, joint acceleration, feature selection,
 * TCP selection, position type), seeds them from a default config at construction, lets fluent
 * setters replace them, and turns the current values into a MoveJMoveNodeConfigImpl on build. Each
 * public method wraps its work in AspectJ around advice: it builds a join point from a static part
 * created at class load, packs the builder, arguments and join point into a closure, and lets the
 * NotNullArgumentAspect advice proceed. The *_aroundBody methods with the higher numbers add a
 * second layer through UncaughtExceptionAspect, and the lowest-numbered bodies hold the real field
 * updates. build skips the null-argument layer and goes straight to the uncaught-exception advice.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.builder;

import com.ur.polyscope.program.nodes.move.MoveNodeValidators;
import com.ur.polyscope.program.nodes.move.PositionType;
import com.ur.polyscope.urcaps.internal.programnodes.move.MoveJMotionParametersImpl;
import com.ur.polyscope.urcaps.internal.programnodes.move.MoveJMoveNodeConfigImpl;
import com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeFeatureImpl;
import com.ur.polyscope.urcaps.internal.validation.AngularAccelerationInDegS2Validator;
import com.ur.polyscope.urcaps.internal.validation.AngularSpeedInDegSValidator;
import com.ur.polyscope.urcaps.programnodes.MoveJMoveNodeConfigEx;
import com.ur.polyscope.valueobjects.aspects.NotNullArgumentAspect;
import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.polyscope.valueobjects.validation.NotNull;
import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MoveJConfigBuilder;
import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instances are mutable: every setter changes this builder and returns it, so calls chain and a
 * later call overwrites an earlier value for the same field.
 */
public class MoveJNodeConfigBuilderImpl implements MoveJConfigBuilder {

    // Flags passed to the AspectJ closures when linking them to their join points
    private static final int CLOSURE_FLAGS = 69648;

    /**
     * Built once per builder from the validators the provider returns at construction, so later
     * changes behind the provider do not reach this builder.
     */
    private final AngularSpeedInDegSValidator jointSpeedValidator;
    private final AngularAccelerationInDegS2Validator jointAccelerationValidator;

    /**
     * Current builder state, read by build; copyFrom and the setters overwrite these fields.
     */
    private AngularSpeed jointSpeed;
    private AngularAcceleration jointAcceleration;
    private FeatureSelection featureSelection;
    private TCPSelection tcpSelection;
    /**
     * Only set when the copied source is a MoveJMoveNodeConfigEx; other sources leave the previous
     * value in place.
     */
    private PositionType positionType;
    /**
     * One static join point part per advised public method, in order copyFrom, setJointSpeed,
     * setJointAcceleration, setFeature, setTCPSelection, build; each method must use its own
     * index.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;

    static {
        // Runs at class load, before any constructor, so the static parts are set before makeJP
        // first reads them.
        ajc$preClinit();
    }

    /**
     * The provider is queried once here; the two validators keep the joint speed and joint
     * acceleration limit validators it yields.
     */
    public MoveJNodeConfigBuilderImpl(SimpleValueFactory simpleValueFactory, Provider<MoveNodeValidators> moveNodeValidatorsProvider, MoveJMoveNodeConfigEx defaultConfig) {
        MoveNodeValidators validators = moveNodeValidatorsProvider.get();
        this.jointSpeedValidator = new AngularSpeedInDegSValidator(simpleValueFactory, validators.getJointSpeedLimitValidator());
        this.jointAccelerationValidator = new AngularAccelerationInDegS2Validator(simpleValueFactory, validators.getJointAccelerationLimitValidator());
        // Goes through the advised copyFrom, so the defaults pass the same argument and exception
        // handling as a caller's copy. Because defaultConfig is a MoveJMoveNodeConfigEx,
        // positionType is always seeded here.
        copyFrom(defaultConfig);
    }

    @Override
    public MoveJConfigBuilder copyFrom(@NotNull MoveJMoveNodeConfig source) {
        // The join point records this builder as both this and target, with source as the single
        // argument, so the advice can inspect the @NotNull parameter.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, source);
        NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
        AroundClosure closure = new MoveJNodeConfigBuilderImpl$AjcClosure3(new Object[] {this, source, joinPoint});
        // Links the closure for this call so that proceed on the returned join point runs the
        // closure's body with the captured state.
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            // The advice decides whether to proceed; its return value becomes the method's result,
            // which is why it is cast to MoveJConfigBuilder below.
            result = aspect.aroundAnnotatedMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            // Unlinking on both paths keeps the link made above from outliving this call, whether
            // the advice returns or throws.
            closure.unlink();
            throw e;
        }
        return (MoveJConfigBuilder) result;
    }

    @Override
    public MoveJConfigBuilder setJointSpeed(@NotNull AngularSpeed jointSpeed, ErrorHandler<AngularSpeed> jointSpeedErrorHandler) {
        // Both arguments go into the join point, but only jointSpeed carries @NotNull, so a null
        // error handler is passed through to the validator.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {jointSpeed, jointSpeedErrorHandler});
        NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
        AroundClosure closure = new MoveJNodeConfigBuilderImpl$AjcClosure7(new Object[] {this, jointSpeed, jointSpeedErrorHandler, joinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundAnnotatedMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveJConfigBuilder) result;
    }

    @Override
    public MoveJConfigBuilder setJointAcceleration(@NotNull AngularAcceleration jointAcceleration, ErrorHandler<AngularAcceleration> jointAccelerationErrorHandler) {
        // Same pattern as setJointSpeed: the acceleration is @NotNull, while the error handler is
        // passed on unchecked by this method.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {jointAcceleration, jointAccelerationErrorHandler});
        NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
        AroundClosure closure = new MoveJNodeConfigBuilderImpl$AjcClosure11(new Object[] {this, jointAcceleration, jointAccelerationErrorHandler, joinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundAnnotatedMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveJConfigBuilder) result;
    }

    @Override
    public MoveJConfigBuilder setFeature(@NotNull Feature feature) {
        // The feature is the only argument; the join point and the closure state both hold it
        // after this builder.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, feature);
        NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
        AroundClosure closure = new MoveJNodeConfigBuilderImpl$AjcClosure15(new Object[] {this, feature, joinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundAnnotatedMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveJConfigBuilder) result;
    }

    @Override
    public MoveJConfigBuilder setTCPSelection(@NotNull TCPSelection tcpSelection) {
        // The TCP selection is stored unchanged further down; this layer only adds the advice
        // around it.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, tcpSelection);
        NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
        AroundClosure closure = new MoveJNodeConfigBuilderImpl$AjcClosure19(new Object[] {this, tcpSelection, joinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundAnnotatedMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveJConfigBuilder) result;
    }

    @Override
    public MoveJMoveNodeConfig build() {
        // The join point has no arguments, since build takes none.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new MoveJNodeConfigBuilderImpl$AjcClosure21(new Object[] {this, joinPoint});
        // Unlike the setters, build links without the stack variant and has no unlink step; the
        // advice result is cast straight to the config type.
        return (MoveJMoveNodeConfig) aspect.aroundMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * Copies the source values without validation, unlike setJointSpeed and setJointAcceleration.
     * getMotionParameters is called twice, once for each value. Example: a builder seeded from a
     * default whose position type is P, then given copyFrom with a plain MoveJMoveNodeConfig,
     * keeps P while the other four fields take the source values.
     */
    static final MoveJConfigBuilder copyFrom_aroundBody0(MoveJNodeConfigBuilderImpl builder, MoveJMoveNodeConfig source, JoinPoint thisJoinPoint) {
        builder.jointSpeed = source.getMotionParameters().getJointSpeed();
        builder.jointAcceleration = source.getMotionParameters().getJointAcceleration();
        builder.featureSelection = source.getFeatureSelection();
        builder.tcpSelection = source.getTCPSelection();
        if (source instanceof MoveJMoveNodeConfigEx) {
            builder.positionType = ((MoveJMoveNodeConfigEx) source).getPositionType();
        }
        return builder;
    }

    /**
     * Adds the uncaught-exception layer around copyFrom_aroundBody0 via AjcClosure1, passing the
     * same builder, source and join point through.
     */
    static final MoveJConfigBuilder copyFrom_aroundBody2(MoveJNodeConfigBuilderImpl builder, MoveJMoveNodeConfig source, JoinPoint thisJoinPoint) {
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new MoveJNodeConfigBuilderImpl$AjcClosure1(new Object[] {builder, source, thisJoinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveJConfigBuilder) result;
    }

    /**
     * Stores whatever the validator returns, which need not be the argument itself; how an
     * out-of-range speed and the handler are treated is decided inside
     * AngularSpeedInDegSValidator.
     */
    static final MoveJConfigBuilder setJointSpeed_aroundBody4(MoveJNodeConfigBuilderImpl builder, AngularSpeed jointSpeed, ErrorHandler<AngularSpeed> jointSpeedErrorHandler, JoinPoint thisJoinPoint) {
        builder.jointSpeed = builder.jointSpeedValidator.getValidValue(jointSpeed, jointSpeedErrorHandler);
        return builder;
    }

    /**
     * Uncaught-exception layer for setJointSpeed; the closure state keeps the order builder,
     * speed, handler, join point.
     */
    static final MoveJConfigBuilder setJointSpeed_aroundBody6(MoveJNodeConfigBuilderImpl builder, AngularSpeed jointSpeed, ErrorHandler<AngularSpeed> jointSpeedErrorHandler, JoinPoint thisJoinPoint) {
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new MoveJNodeConfigBuilderImpl$AjcClosure5(new Object[] {builder, jointSpeed, jointSpeedErrorHandler, thisJoinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveJConfigBuilder) result;
    }

    /**
     * As with the joint speed, the stored acceleration is the validator's result, checked against
     * the joint acceleration limit validator given at construction.
     */
    static final MoveJConfigBuilder setJointAcceleration_aroundBody8(MoveJNodeConfigBuilderImpl builder, AngularAcceleration jointAcceleration, ErrorHandler<AngularAcceleration> jointAccelerationErrorHandler, JoinPoint thisJoinPoint) {
        builder.jointAcceleration = builder.jointAccelerationValidator.getValidValue(jointAcceleration, jointAccelerationErrorHandler);
        return builder;
    }

    /**
     * Uncaught-exception layer for setJointAcceleration, reached through AjcClosure11 from the
     * public method.
     */
    static final MoveJConfigBuilder setJointAcceleration_aroundBody10(MoveJNodeConfigBuilderImpl builder, AngularAcceleration jointAcceleration, ErrorHandler<AngularAcceleration> jointAccelerationErrorHandler, JoinPoint thisJoinPoint) {
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new MoveJNodeConfigBuilderImpl$AjcClosure9(new Object[] {builder, jointAcceleration, jointAccelerationErrorHandler, thisJoinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveJConfigBuilder) result;
    }

    /**
     * Wraps the feature in a new MoveNodeFeatureImpl on every call, replacing any feature
     * selection copied from a config.
     */
    static final MoveJConfigBuilder setFeature_aroundBody12(MoveJNodeConfigBuilderImpl builder, Feature feature, JoinPoint thisJoinPoint) {
        builder.featureSelection = new MoveNodeFeatureImpl(feature);
        return builder;
    }

    /**
     * Uncaught-exception layer for setFeature; its inner closure AjcClosure13 runs
     * setFeature_aroundBody12.
     */
    static final MoveJConfigBuilder setFeature_aroundBody14(MoveJNodeConfigBuilderImpl builder, Feature feature, JoinPoint thisJoinPoint) {
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new MoveJNodeConfigBuilderImpl$AjcClosure13(new Object[] {builder, feature, thisJoinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveJConfigBuilder) result;
    }

    /**
     * No validation or wrapping: the given selection object itself is kept.
     */
    static final MoveJConfigBuilder setTCPSelection_aroundBody16(MoveJNodeConfigBuilderImpl builder, TCPSelection tcpSelection, JoinPoint thisJoinPoint) {
        builder.tcpSelection = tcpSelection;
        return builder;
    }

    /**
     * Uncaught-exception layer for setTCPSelection, built the same way as the other setters.
     */
    static final MoveJConfigBuilder setTCPSelection_aroundBody18(MoveJNodeConfigBuilderImpl builder, TCPSelection tcpSelection, JoinPoint thisJoinPoint) {
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new MoveJNodeConfigBuilderImpl$AjcClosure17(new Object[] {builder, tcpSelection, thisJoinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveJConfigBuilder) result;
    }

    /**
     * Reads the fields at call time, so each build makes a new config and the builder stays
     * usable; later setter calls do not change configs already built.
     */
    static final MoveJMoveNodeConfig build_aroundBody20(MoveJNodeConfigBuilderImpl builder, JoinPoint thisJoinPoint) {
        return new MoveJMoveNodeConfigImpl(new MoveJMotionParametersImpl(builder.jointSpeed, builder.jointAcceleration), builder.featureSelection, builder.tcpSelection, builder.positionType);
    }

    /**
     * Creates the static parts used by makeJP in the public methods. Each signature string lists
     * parameter types and names separated by colons and names the declared return type; the
     * parameter lists must match the public methods for the advice to see the right signatures.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MoveJNodeConfigBuilderImpl.java", MoveJNodeConfigBuilderImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "copyFrom", "com.ur.polyscope.urcaps.internal.programnodes.move.builder.MoveJNodeConfigBuilderImpl", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMoveNodeConfig", "source", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MoveJConfigBuilder"), 50);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setJointSpeed", "com.ur.polyscope.urcaps.internal.programnodes.move.builder.MoveJNodeConfigBuilderImpl", "com.ur.urcap.api.domain.value.simple.AngularSpeed:com.ur.urcap.api.domain.validation.ErrorHandler", "jointSpeed:jointSpeedErrorHandler", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MoveJConfigBuilder"), 51);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setJointAcceleration", "com.ur.polyscope.urcaps.internal.programnodes.move.builder.MoveJNodeConfigBuilderImpl", "com.ur.urcap.api.domain.value.simple.AngularAcceleration:com.ur.urcap.api.domain.validation.ErrorHandler", "jointAcceleration:jointAccelerationErrorHandler", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MoveJConfigBuilder"), 52);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFeature", "com.ur.polyscope.urcaps.internal.programnodes.move.builder.MoveJNodeConfigBuilderImpl", "com.ur.urcap.api.domain.feature.Feature", "feature", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MoveJConfigBuilder"), 53);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTCPSelection", "com.ur.polyscope.urcaps.internal.programnodes.move.builder.MoveJNodeConfigBuilderImpl", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection", "tcpSelection", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MoveJConfigBuilder"), 54);
        // build has empty parameter type and name strings because it takes no arguments.
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.ur.polyscope.urcaps.internal.programnodes.move.builder.MoveJNodeConfigBuilderImpl", "", "", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMoveNodeConfig"), 55);
    }
}
