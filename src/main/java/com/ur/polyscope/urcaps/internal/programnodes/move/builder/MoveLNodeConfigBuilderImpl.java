/*
 * Builds MoveL move node configs from a tool speed, tool acceleration, feature selection and TCP
 * selection, seeded from a default config and changed through chained setters. Each public method
 * makes a join point and hands a closure over its arguments to an aspect: NotNullArgumentAspect
 * for copyFrom and the setters, UncaughtExceptionAspect for build. The copy and setter steps come
 * as static pairs: an outer step that runs the inner one through UncaughtExceptionAspect, and an
 * inner step that writes a field and returns the builder. Speed and acceleration pass through
 * validators made in the constructor.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.builder;

import com.ur.polyscope.program.nodes.move.MoveNodeValidators;
import com.ur.polyscope.urcaps.internal.programnodes.move.MoveLMotionParametersImpl;
import com.ur.polyscope.urcaps.internal.programnodes.move.MoveLMoveNodeConfigImpl;
import com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeFeatureImpl;
import com.ur.polyscope.urcaps.internal.validation.AccelerationInMS2Validator;
import com.ur.polyscope.urcaps.internal.validation.SpeedInMSValidator;
import com.ur.polyscope.valueobjects.aspects.NotNullArgumentAspect;
import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.polyscope.valueobjects.validation.NotNull;
import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MoveLConfigBuilder;
import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.api.domain.value.simple.Speed;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class MoveLNodeConfigBuilderImpl implements MoveLConfigBuilder {

    // Flags passed to the AspectJ closures when linking them to their join points
    private static final int CLOSURE_FLAGS = 69648;

    /**
     * Made once per builder from the cartesian speed limit validator; setToolSpeed stores what its
     * getValidValue returns.
     */
    private final SpeedInMSValidator toolSpeedValidator;
    /**
     * Made once per builder from the cartesian acceleration limit validator; setToolAcceleration
     * stores what its getValidValue returns.
     */
    private final AccelerationInMS2Validator toolAccelerationValidator;

    /**
     * Current settings: copyFrom fills all four, each setter replaces one, and build reads them
     * without resetting, so one builder can build many configs.
     */
    private Speed toolSpeed;
    private Acceleration toolAcceleration;
    private FeatureSelection featureSelection;
    private TCPSelection tcpSelection;
    /**
     * Static join point descriptions of copyFrom, setToolSpeed, setToolAcceleration, setFeature,
     * setTCPSelection and build, in that order; filled by ajc$preClinit and read by Factory.makeJP
     * in the matching public method.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;

    static {
        // Has to run at class initialization, before any constructor calls copyFrom, because
        // makeJP reads the static parts it fills.
        ajc$preClinit();
    }

    /**
     * Calls the provider's get once and keeps only the two validators made from its result.
     * copyFrom then goes through the same aspect path as a caller's copyFrom, so build right after
     * construction returns the default's speed, acceleration, feature and TCP.
     */
    public MoveLNodeConfigBuilderImpl(SimpleValueFactory simpleValueFactory, Provider<MoveNodeValidators> moveNodeValidatorsProvider, MoveLMoveNodeConfig defaultConfig) {
        MoveNodeValidators validators = moveNodeValidatorsProvider.get();
        this.toolSpeedValidator = new SpeedInMSValidator(simpleValueFactory, validators.getCartesianJointSpeedLimitValidator());
        this.toolAccelerationValidator = new AccelerationInMS2Validator(simpleValueFactory, validators.getCartesianJointAccelerationLimitValidator());
        copyFrom(defaultConfig);
    }

    /**
     * Replaces all four settings with the source's by handing NotNullArgumentAspect a closure over
     * this, the source and the join point; returns this builder for chaining.
     */
    @Override
    public MoveLConfigBuilder copyFrom(@NotNull MoveLMoveNodeConfig source) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, source);
        NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
        AroundClosure closure = new MoveLNodeConfigBuilderImpl$AjcClosure3(new Object[] {this, source, joinPoint});
        // Links the closure to the current stack so the aspect's proceed reaches it; the unlink on
        // both the normal and the exception path removes that link whether the aspect returns or
        // throws, and the caught Throwable is rethrown unchanged.
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundAnnotatedMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        // The aspect returns Object; the cast expects it to hand back the builder that the inner
        // step returned.
        return (MoveLConfigBuilder) result;
    }

    /**
     * Passes the speed and its error handler to NotNullArgumentAspect; the stored speed is what
     * toolSpeedValidator.getValidValue returns for them, not necessarily the argument itself.
     */
    @Override
    public MoveLConfigBuilder setToolSpeed(@NotNull Speed toolSpeed, ErrorHandler<Speed> toolSpeedErrorHandler) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {toolSpeed, toolSpeedErrorHandler});
        NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
        AroundClosure closure = new MoveLNodeConfigBuilderImpl$AjcClosure7(new Object[] {this, toolSpeed, toolSpeedErrorHandler, joinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundAnnotatedMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveLConfigBuilder) result;
    }

    /**
     * Same path as setToolSpeed, but through AjcClosure11, which runs
     * setToolAcceleration_aroundBody10 and so the acceleration validator.
     */
    @Override
    public MoveLConfigBuilder setToolAcceleration(@NotNull Acceleration toolAcceleration, ErrorHandler<Acceleration> toolAccelerationErrorHandler) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {toolAcceleration, toolAccelerationErrorHandler});
        NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
        AroundClosure closure = new MoveLNodeConfigBuilderImpl$AjcClosure11(new Object[] {this, toolAcceleration, toolAccelerationErrorHandler, joinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundAnnotatedMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveLConfigBuilder) result;
    }

    /**
     * Chain: NotNullArgumentAspect runs AjcClosure15, which calls setFeature_aroundBody14, which
     * runs AjcClosure13 under UncaughtExceptionAspect, which calls setFeature_aroundBody12 to
     * store the feature.
     */
    @Override
    public MoveLConfigBuilder setFeature(@NotNull Feature feature) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, feature);
        NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
        AroundClosure closure = new MoveLNodeConfigBuilderImpl$AjcClosure15(new Object[] {this, feature, joinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundAnnotatedMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveLConfigBuilder) result;
    }

    /**
     * Reaches setTCPSelection_aroundBody18 through AjcClosure19 under NotNullArgumentAspect; the
     * selection ends up stored as given, with no validator.
     */
    @Override
    public MoveLConfigBuilder setTCPSelection(@NotNull TCPSelection tcpSelection) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, tcpSelection);
        NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
        AroundClosure closure = new MoveLNodeConfigBuilderImpl$AjcClosure19(new Object[] {this, tcpSelection, joinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundAnnotatedMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveLConfigBuilder) result;
    }

    /**
     * Unlike the other public methods, only UncaughtExceptionAspect wraps build, the closure is
     * linked with linkClosureAndJoinPoint and no unlink follows; each call makes a fresh config
     * from the current fields.
     */
    @Override
    public MoveLMoveNodeConfig build() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new MoveLNodeConfigBuilderImpl$AjcClosure21(new Object[] {this, joinPoint});
        return (MoveLMoveNodeConfig) aspect.aroundMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * Inner copy step: speed and acceleration come from the source's motion parameters, the two
     * selections straight from the source.
     */
    static final MoveLConfigBuilder copyFrom_aroundBody0(MoveLNodeConfigBuilderImpl builder, MoveLMoveNodeConfig source, JoinPoint thisJoinPoint) {
        builder.toolSpeed = source.getMotionParameters().getToolSpeed();
        builder.toolAcceleration = source.getMotionParameters().getToolAcceleration();
        builder.featureSelection = source.getFeatureSelection();
        builder.tcpSelection = source.getTCPSelection();
        return builder;
    }

    /**
     * Outer copy step: runs AjcClosure1, and through it copyFrom_aroundBody0, under
     * UncaughtExceptionAspect, with the same link, unlink and rethrow handling as the public
     * methods.
     */
    static final MoveLConfigBuilder copyFrom_aroundBody2(MoveLNodeConfigBuilderImpl builder, MoveLMoveNodeConfig source, JoinPoint thisJoinPoint) {
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new MoveLNodeConfigBuilderImpl$AjcClosure1(new Object[] {builder, source, thisJoinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveLConfigBuilder) result;
    }

    /**
     * Inner speed step: the validator gets both the speed and the handler, and the field takes
     * whatever it returns.
     */
    static final MoveLConfigBuilder setToolSpeed_aroundBody4(MoveLNodeConfigBuilderImpl builder, Speed toolSpeed, ErrorHandler<Speed> toolSpeedErrorHandler, JoinPoint thisJoinPoint) {
        builder.toolSpeed = builder.toolSpeedValidator.getValidValue(toolSpeed, toolSpeedErrorHandler);
        return builder;
    }

    /**
     * Outer speed step, run under UncaughtExceptionAspect with the same link, unlink and rethrow
     * pattern.
     */
    static final MoveLConfigBuilder setToolSpeed_aroundBody6(MoveLNodeConfigBuilderImpl builder, Speed toolSpeed, ErrorHandler<Speed> toolSpeedErrorHandler, JoinPoint thisJoinPoint) {
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new MoveLNodeConfigBuilderImpl$AjcClosure5(new Object[] {builder, toolSpeed, toolSpeedErrorHandler, thisJoinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveLConfigBuilder) result;
    }

    /**
     * Inner acceleration step, like the speed step but with toolAccelerationValidator.
     */
    static final MoveLConfigBuilder setToolAcceleration_aroundBody8(MoveLNodeConfigBuilderImpl builder, Acceleration toolAcceleration, ErrorHandler<Acceleration> toolAccelerationErrorHandler, JoinPoint thisJoinPoint) {
        builder.toolAcceleration = builder.toolAccelerationValidator.getValidValue(toolAcceleration, toolAccelerationErrorHandler);
        return builder;
    }

    /**
     * Outer acceleration step, reached from setToolAcceleration through AjcClosure11.
     */
    static final MoveLConfigBuilder setToolAcceleration_aroundBody10(MoveLNodeConfigBuilderImpl builder, Acceleration toolAcceleration, ErrorHandler<Acceleration> toolAccelerationErrorHandler, JoinPoint thisJoinPoint) {
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new MoveLNodeConfigBuilderImpl$AjcClosure9(new Object[] {builder, toolAcceleration, toolAccelerationErrorHandler, thisJoinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveLConfigBuilder) result;
    }

    /**
     * Wraps the Feature in a new MoveNodeFeatureImpl, so after setFeature the selection is of that
     * type even if copyFrom had stored another FeatureSelection.
     */
    static final MoveLConfigBuilder setFeature_aroundBody12(MoveLNodeConfigBuilderImpl builder, Feature feature, JoinPoint thisJoinPoint) {
        builder.featureSelection = new MoveNodeFeatureImpl(feature);
        return builder;
    }

    /**
     * Outer feature step, reached from setFeature through AjcClosure15; it reaches the inner step
     * through AjcClosure13.
     */
    static final MoveLConfigBuilder setFeature_aroundBody14(MoveLNodeConfigBuilderImpl builder, Feature feature, JoinPoint thisJoinPoint) {
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new MoveLNodeConfigBuilderImpl$AjcClosure13(new Object[] {builder, feature, thisJoinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveLConfigBuilder) result;
    }

    /**
     * Inner TCP step: keeps the given TCPSelection reference.
     */
    static final MoveLConfigBuilder setTCPSelection_aroundBody16(MoveLNodeConfigBuilderImpl builder, TCPSelection tcpSelection, JoinPoint thisJoinPoint) {
        builder.tcpSelection = tcpSelection;
        return builder;
    }

    static final MoveLConfigBuilder setTCPSelection_aroundBody18(MoveLNodeConfigBuilderImpl builder, TCPSelection tcpSelection, JoinPoint thisJoinPoint) {
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new MoveLNodeConfigBuilderImpl$AjcClosure17(new Object[] {builder, tcpSelection, thisJoinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        Object result;
        try {
            result = aspect.aroundMethod(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveLConfigBuilder) result;
    }

    /**
     * Pairs speed and acceleration into new MoveL motion parameters and adds the two selections;
     * the config receives the field values at this moment, so later setter calls on the builder
     * don't change it.
     */
    static final MoveLMoveNodeConfig build_aroundBody20(MoveLNodeConfigBuilderImpl builder, JoinPoint thisJoinPoint) {
        return new MoveLMoveNodeConfigImpl(new MoveLMotionParametersImpl(builder.toolSpeed, builder.toolAcceleration), builder.featureSelection, builder.tcpSelection);
    }

    /**
     * Fills the six static join point parts; each signature holds the modifier string 1, the value
     * of public in java.lang.reflect.Modifier, then the method name, the declaring type,
     * colon-separated parameter types and names, an empty exception list and the return type.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MoveLNodeConfigBuilderImpl.java", MoveLNodeConfigBuilderImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "copyFrom", "com.ur.polyscope.urcaps.internal.programnodes.move.builder.MoveLNodeConfigBuilderImpl", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMoveNodeConfig", "source", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MoveLConfigBuilder"), 50);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setToolSpeed", "com.ur.polyscope.urcaps.internal.programnodes.move.builder.MoveLNodeConfigBuilderImpl", "com.ur.urcap.api.domain.value.simple.Speed:com.ur.urcap.api.domain.validation.ErrorHandler", "toolSpeed:toolSpeedErrorHandler", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MoveLConfigBuilder"), 51);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setToolAcceleration", "com.ur.polyscope.urcaps.internal.programnodes.move.builder.MoveLNodeConfigBuilderImpl", "com.ur.urcap.api.domain.value.simple.Acceleration:com.ur.urcap.api.domain.validation.ErrorHandler", "toolAcceleration:toolAccelerationErrorHandler", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MoveLConfigBuilder"), 52);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFeature", "com.ur.polyscope.urcaps.internal.programnodes.move.builder.MoveLNodeConfigBuilderImpl", "com.ur.urcap.api.domain.feature.Feature", "feature", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MoveLConfigBuilder"), 53);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTCPSelection", "com.ur.polyscope.urcaps.internal.programnodes.move.builder.MoveLNodeConfigBuilderImpl", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection", "tcpSelection", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MoveLConfigBuilder"), 54);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.ur.polyscope.urcaps.internal.programnodes.move.builder.MoveLNodeConfigBuilderImpl", "", "", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMoveNodeConfig"), 55);
    }
}
