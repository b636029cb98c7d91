/*
 * Builds OptiMove move-node configurations from mutable builder state. The constructor seeds
 * feature and TCP selection from a MoveL config, and seeds speed and acceleration defaults when
 * the provider has settings. copyFrom and the setters overwrite those fields and return the same
 * builder, and buildMoveJ or buildMoveL wraps the current values into a new
 * OptiMoveMoveNodeConfigImpl. Every public method creates a JoinPoint from a static part prepared
 * in the static initializer and hands a closure to an aspect. The _aroundBody methods holding
 * plain logic are wrapped by paired _aroundBody methods that call
 * UncaughtExceptionAspect.aroundMethod.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.optimove;

import com.ur.polyscope.program.nodes.move.MoveNodeWithOptiMove;
import com.ur.polyscope.robot.configuration.optimove.OptiMoveConfigurationProvider;
import com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeFeatureImpl;
import com.ur.polyscope.valueobjects.aspects.NotNullArgumentAspect;
import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.polyscope.valueobjects.validation.NotNull;
import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.optimove.OptiMoveMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.optimove.builder.OptiMoveConfigBuilder;
import com.ur.urcap.api.domain.value.simple.Percentage;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class OptiMoveConfigBuilderImpl implements OptiMoveConfigBuilder {

	// Flags passed to the AspectJ closures when linking them to their join points
	private static final int CLOSURE_FLAGS = 69648;

	/**
	 * Creates the Percentage values for the provider defaults and for the acceleration derived in
	 * setOptiMove(speed).
	 */
	private final SimpleValueFactory simpleValueFactory;
	/**
	 * Queried once, in setDefaultConfig, for speed and acceleration defaults.
	 */
	private final OptiMoveConfigurationProvider optiMoveConfigurationProvider;
	/**
	 * Start from the default MoveL config; copyFrom, setFeature and setTCPSelection replace them.
	 */
	private FeatureSelection featureSelection;
	private TCPSelection tcpSelection;
	/**
	 * Stay null after construction when the provider yields no settings, until copyFrom or a
	 * setOptiMove call assigns them; the build methods pass whatever is here to
	 * OptiMoveMotionParametersImpl.
	 */
	private Percentage speedPercentage;
	private Percentage accelerationPercentage;

	/**
	 * Join point descriptions, one per public method, filled by initStaticParts when the class
	 * initializes and passed to Factory.makeJP on every call.
	 */
	private static JoinPoint.StaticPart copyFromStaticPart;
	private static JoinPoint.StaticPart setOptiMoveWithAccelerationStaticPart;
	private static JoinPoint.StaticPart setOptiMoveStaticPart;
	private static JoinPoint.StaticPart setFeatureStaticPart;
	private static JoinPoint.StaticPart setTCPSelectionStaticPart;
	private static JoinPoint.StaticPart buildMoveJStaticPart;
	private static JoinPoint.StaticPart buildMoveLStaticPart;

	static {
		// Class initialization finishes before any constructor or instance method runs, so every
		// static part is set before a public method reads it.
		initStaticParts();
	}

	public OptiMoveConfigBuilderImpl(MoveLMoveNodeConfig defaultConfig, SimpleValueFactory simpleValueFactory,
									 OptiMoveConfigurationProvider optiMoveConfigurationProvider) {
		this.simpleValueFactory = simpleValueFactory;
		this.optiMoveConfigurationProvider = optiMoveConfigurationProvider;
		// Runs after both collaborators are assigned because it queries
		// optiMoveConfigurationProvider and its lambda calls simpleValueFactory; reversing the
		// order would dereference null fields.
		setDefaultConfig(defaultConfig);
	}

	// Each public setter runs its body through the not-null argument check,
	// which in turn wraps the uncaught exception handling.
	@Override
	public OptiMoveConfigBuilder copyFrom(@NotNull OptiMoveMoveNodeConfig source) {
		// The join point records this builder as both the executing object and the target, with
		// source as its single argument, so advice can inspect them.
		JoinPoint joinPoint = Factory.makeJP(copyFromStaticPart, this, this, source);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		// Slot order builder, argument, join point must match the indices the closure's run method
		// reads back; a mismatch fails there with a ClassCastException.
		Object[] state = new Object[] {this, source, joinPoint};
		AroundClosure closure = new OptiMoveConfigBuilderImpl$AjcClosure3(state);
		// Links the closure to a ProceedingJoinPoint so that calling proceed in the advice runs
		// the closure with the state above.
		ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
		Object result;
		try {
			result = aspect.aroundAnnotatedMethod(proceedingJoinPoint);
			closure.unlink();
		} catch (Throwable e) {
			// Unlinking on both the normal and the exceptional path leaves the closure detached
			// whether the advice returns or throws.
			closure.unlink();
			throw e;
		}
		// The advice returns Object; the bodies behind these setters return the builder itself,
		// which lets callers chain calls.
		return (OptiMoveConfigBuilder) result;
	}

	@Override
	public OptiMoveConfigBuilder setOptiMove(@NotNull Percentage speed, @NotNull Percentage acceleration) {
		// Speed and acceleration are recorded as join point arguments in the same order as the
		// parameter list in setOptiMoveWithAccelerationStaticPart.
		JoinPoint joinPoint = Factory.makeJP(setOptiMoveWithAccelerationStaticPart, this, this, speed, acceleration);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, speed, acceleration, joinPoint};
		AroundClosure closure = new OptiMoveConfigBuilderImpl$AjcClosure7(state);
		ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
		Object result;
		try {
			result = aspect.aroundAnnotatedMethod(proceedingJoinPoint);
			closure.unlink();
		} catch (Throwable e) {
			closure.unlink();
			throw e;
		}
		return (OptiMoveConfigBuilder) result;
	}

	@Override
	public OptiMoveConfigBuilder setOptiMove(@NotNull Percentage speed) {
		// Single-argument overload; its own static part lets advice tell it apart from the
		// two-argument setOptiMove.
		JoinPoint joinPoint = Factory.makeJP(setOptiMoveStaticPart, this, this, speed);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, speed, joinPoint};
		// AjcClosure11 reads slots 0 to 2 of this array and calls setOptiMove_aroundBody10.
		AroundClosure closure = new OptiMoveConfigBuilderImpl$AjcClosure11(state);
		ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
		Object result;
		try {
			result = aspect.aroundAnnotatedMethod(proceedingJoinPoint);
			closure.unlink();
		} catch (Throwable e) {
			closure.unlink();
			throw e;
		}
		return (OptiMoveConfigBuilder) result;
	}

	@Override
	public OptiMoveConfigBuilder setFeature(@NotNull Feature feature) {
		JoinPoint joinPoint = Factory.makeJP(setFeatureStaticPart, this, this, feature);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, feature, joinPoint};
		// AjcClosure15 hands this state to setFeature_aroundBody14, which adds the
		// UncaughtExceptionAspect layer around the body that wraps the feature.
		AroundClosure closure = new OptiMoveConfigBuilderImpl$AjcClosure15(state);
		ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
		Object result;
		try {
			result = aspect.aroundAnnotatedMethod(proceedingJoinPoint);
			closure.unlink();
		} catch (Throwable e) {
			closure.unlink();
			throw e;
		}
		return (OptiMoveConfigBuilder) result;
	}

	@Override
	public OptiMoveConfigBuilder setTCPSelection(@NotNull TCPSelection tcpSelection) {
		// The selection is stored as given, without wrapping, once the advice proceeds.
		JoinPoint joinPoint = Factory.makeJP(setTCPSelectionStaticPart, this, this, tcpSelection);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] state = new Object[] {this, tcpSelection, joinPoint};
		AroundClosure closure = new OptiMoveConfigBuilderImpl$AjcClosure19(state);
		ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
		Object result;
		try {
			result = aspect.aroundAnnotatedMethod(proceedingJoinPoint);
			closure.unlink();
		} catch (Throwable e) {
			closure.unlink();
			throw e;
		}
		return (OptiMoveConfigBuilder) result;
	}

	@Override
	public OptiMoveMoveNodeConfig buildMoveJ() {
		// No arguments, so the state holds only the builder and the join point.
		JoinPoint joinPoint = Factory.makeJP(buildMoveJStaticPart, this, this);
		// The build methods have no @NotNull parameters and go through UncaughtExceptionAspect
		// alone.
		UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
		Object[] state = new Object[] {this, joinPoint};
		AroundClosure closure = new OptiMoveConfigBuilderImpl$AjcClosure21(state);
		// Uses linkClosureAndJoinPoint rather than the stack variant, so there is no unlink step
		// after the advice returns.
		return (OptiMoveMoveNodeConfig) aspect.aroundMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
	}

	@Override
	public OptiMoveMoveNodeConfig buildMoveL() {
		// Mirrors buildMoveJ with its own static part and closure; the MOVE_L body is
		// buildMoveL_aroundBody22.
		JoinPoint joinPoint = Factory.makeJP(buildMoveLStaticPart, this, this);
		UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
		Object[] state = new Object[] {this, joinPoint};
		AroundClosure closure = new OptiMoveConfigBuilderImpl$AjcClosure23(state);
		return (OptiMoveMoveNodeConfig) aspect.aroundMethod(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS));
	}

	private void setDefaultConfig(MoveLMoveNodeConfig defaultConfig) {
		featureSelection = defaultConfig.getFeatureSelection();
		tcpSelection = defaultConfig.getTCPSelection();
		// Speed and acceleration are set only when the provider's result is present; otherwise
		// both fields stay null.
		optiMoveConfigurationProvider.getOptiMoveConfigurationSettings().ifPresent(
				optiMoveConfigurationSettings -> {
					speedPercentage = simpleValueFactory.createPercentage(optiMoveConfigurationSettings.getSpeedPercentageDefault());
					accelerationPercentage = simpleValueFactory.createPercentage(optiMoveConfigurationSettings.getAccelerationPercentageDefault());
				}
		);
	}

	/**
	 * Plain copyFrom logic: overwrites all four fields from source, replacing defaults and earlier
	 * setter values, and returns the same builder; the join point parameter is not read.
	 */
	static final OptiMoveConfigBuilder copyFrom_aroundBody0(OptiMoveConfigBuilderImpl optiMoveConfigBuilder, OptiMoveMoveNodeConfig source, JoinPoint thisJoinPoint) {
		optiMoveConfigBuilder.featureSelection = source.getFeatureSelection();
		optiMoveConfigBuilder.tcpSelection = source.getTCPSelection();
		// Motion parameters are fetched once per percentage; both values come from the source, not
		// from provider defaults.
		optiMoveConfigBuilder.speedPercentage = source.getMotionParameters().getSpeedPercentage();
		optiMoveConfigBuilder.accelerationPercentage = source.getMotionParameters().getAccelerationPercentage();
		return optiMoveConfigBuilder;
	}

	/**
	 * Runs copyFrom_aroundBody0 inside UncaughtExceptionAspect.aroundMethod: AjcClosure1 unpacks
	 * this state and calls the body, and unlink runs whether the advice returns or throws.
	 */
	static final OptiMoveConfigBuilder copyFrom_aroundBody2(OptiMoveConfigBuilderImpl optiMoveConfigBuilder, OptiMoveMoveNodeConfig source, JoinPoint thisJoinPoint) {
		UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
		Object[] state = new Object[] {optiMoveConfigBuilder, source, thisJoinPoint};
		AroundClosure closure = new OptiMoveConfigBuilderImpl$AjcClosure1(state);
		ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
		Object result;
		try {
			result = aspect.aroundMethod(proceedingJoinPoint);
			closure.unlink();
		} catch (Throwable e) {
			closure.unlink();
			throw e;
		}
		return (OptiMoveConfigBuilder) result;
	}

	/**
	 * Two-argument body: stores both percentages as given, with no scaling, so acceleration does
	 * not depend on speed here.
	 */
	static final OptiMoveConfigBuilder setOptiMove_aroundBody4(OptiMoveConfigBuilderImpl optiMoveConfigBuilder, Percentage speed, Percentage acceleration, JoinPoint thisJoinPoint) {
		optiMoveConfigBuilder.speedPercentage = speed;
		optiMoveConfigBuilder.accelerationPercentage = acceleration;
		return optiMoveConfigBuilder;
	}

	/**
	 * Uncaught-exception wrapper for the two-argument setter, proceeding through AjcClosure5 with
	 * the builder, both percentages and the join point as state.
	 */
	static final OptiMoveConfigBuilder setOptiMove_aroundBody6(OptiMoveConfigBuilderImpl optiMoveConfigBuilder, Percentage speed, Percentage acceleration, JoinPoint thisJoinPoint) {
		UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
		Object[] state = new Object[] {optiMoveConfigBuilder, speed, acceleration, thisJoinPoint};
		AroundClosure closure = new OptiMoveConfigBuilderImpl$AjcClosure5(state);
		ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
		Object result;
		try {
			result = aspect.aroundMethod(proceedingJoinPoint);
			closure.unlink();
		} catch (Throwable e) {
			closure.unlink();
			throw e;
		}
		return (OptiMoveConfigBuilder) result;
	}

	/**
	 * Single-argument body: acceleration does not come from the caller.
	 */
	static final OptiMoveConfigBuilder setOptiMove_aroundBody8(OptiMoveConfigBuilderImpl optiMoveConfigBuilder, Percentage speed, JoinPoint thisJoinPoint) {
		optiMoveConfigBuilder.speedPercentage = speed;
		// Derived from the numeric speed by MoveNodeWithOptiMove.getScaledAcceleration, so a later
		// two-argument call or copyFrom overrides it.
		double accelerationPercentage = MoveNodeWithOptiMove.getScaledAcceleration(speed.getValue());
		// Wrapped as a Percentage through the builder's own factory, the same one used for
		// provider defaults.
		optiMoveConfigBuilder.accelerationPercentage = optiMoveConfigBuilder.simpleValueFactory.createPercentage(accelerationPercentage);
		return optiMoveConfigBuilder;
	}

	/**
	 * Uncaught-exception wrapper for the single-speed setter; AjcClosure11 calls it, and it
	 * proceeds through AjcClosure9.
	 */
	static final OptiMoveConfigBuilder setOptiMove_aroundBody10(OptiMoveConfigBuilderImpl optiMoveConfigBuilder, Percentage speed, JoinPoint thisJoinPoint) {
		UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
		Object[] state = new Object[] {optiMoveConfigBuilder, speed, thisJoinPoint};
		AroundClosure closure = new OptiMoveConfigBuilderImpl$AjcClosure9(state);
		ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
		Object result;
		try {
			result = aspect.aroundMethod(proceedingJoinPoint);
			closure.unlink();
		} catch (Throwable e) {
			closure.unlink();
			throw e;
		}
		return (OptiMoveConfigBuilder) result;
	}

	static final OptiMoveConfigBuilder setFeature_aroundBody12(OptiMoveConfigBuilderImpl optiMoveConfigBuilder, Feature feature, JoinPoint thisJoinPoint) {
		// Wraps the Feature in a MoveNodeFeatureImpl so it fits the FeatureSelection field,
		// whereas copyFrom stores the source's FeatureSelection directly.
		optiMoveConfigBuilder.featureSelection = new MoveNodeFeatureImpl(feature);
		return optiMoveConfigBuilder;
	}

	/**
	 * Uncaught-exception wrapper for the feature setter, reached from AjcClosure15 and proceeding
	 * through AjcClosure13.
	 */
	static final OptiMoveConfigBuilder setFeature_aroundBody14(OptiMoveConfigBuilderImpl optiMoveConfigBuilder, Feature feature, JoinPoint thisJoinPoint) {
		UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
		Object[] state = new Object[] {optiMoveConfigBuilder, feature, thisJoinPoint};
		AroundClosure closure = new OptiMoveConfigBuilderImpl$AjcClosure13(state);
		ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
		Object result;
		try {
			result = aspect.aroundMethod(proceedingJoinPoint);
			closure.unlink();
		} catch (Throwable e) {
			closure.unlink();
			throw e;
		}
		return (OptiMoveConfigBuilder) result;
	}

	/**
	 * Stores the TCP selection reference as given and returns the builder; reached from
	 * setTCPSelection_aroundBody18 through AjcClosure17.
	 */
	static final OptiMoveConfigBuilder setTCPSelection_aroundBody16(OptiMoveConfigBuilderImpl optiMoveConfigBuilder, TCPSelection tcpSelection, JoinPoint thisJoinPoint) {
		optiMoveConfigBuilder.tcpSelection = tcpSelection;
		return optiMoveConfigBuilder;
	}

	/**
	 * Uncaught-exception wrapper for the TCP setter; its advice proceeds into AjcClosure17 and
	 * from there to the body.
	 */
	static final OptiMoveConfigBuilder setTCPSelection_aroundBody18(OptiMoveConfigBuilderImpl optiMoveConfigBuilder, TCPSelection tcpSelection, JoinPoint thisJoinPoint) {
		UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
		Object[] state = new Object[] {optiMoveConfigBuilder, tcpSelection, thisJoinPoint};
		AroundClosure closure = new OptiMoveConfigBuilderImpl$AjcClosure17(state);
		ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
		Object result;
		try {
			result = aspect.aroundMethod(proceedingJoinPoint);
			closure.unlink();
		} catch (Throwable e) {
			closure.unlink();
			throw e;
		}
		return (OptiMoveConfigBuilder) result;
	}

	/**
	 * Each call creates a new config from the current fields with motion type MOVE_J; the builder
	 * stays usable, and later setters reassign its fields, not the objects already handed to this
	 * config.
	 */
	static final OptiMoveMoveNodeConfig buildMoveJ_aroundBody20(OptiMoveConfigBuilderImpl optiMoveConfigBuilder, JoinPoint thisJoinPoint) {
		return new OptiMoveMoveNodeConfigImpl(
				new OptiMoveMotionParametersImpl(optiMoveConfigBuilder.speedPercentage, optiMoveConfigBuilder.accelerationPercentage),
				OptiMoveMoveNodeConfig.MotionType.MOVE_J, optiMoveConfigBuilder.featureSelection, optiMoveConfigBuilder.tcpSelection);
	}

	/**
	 * Uses the same fields as buildMoveJ and differs only in taking MOVE_L as the motion type.
	 */
	static final OptiMoveMoveNodeConfig buildMoveL_aroundBody22(OptiMoveConfigBuilderImpl optiMoveConfigBuilder, JoinPoint thisJoinPoint) {
		return new OptiMoveMoveNodeConfigImpl(
				new OptiMoveMotionParametersImpl(optiMoveConfigBuilder.speedPercentage, optiMoveConfigBuilder.accelerationPercentage),
				OptiMoveMoveNodeConfig.MotionType.MOVE_L, optiMoveConfigBuilder.featureSelection, optiMoveConfigBuilder.tcpSelection);
	}

	/**
	 * Creates one method-execution join point description per public method. Each signature lists
	 * the declaring type, colon-separated parameter types and names, exceptions and the return
	 * type. Advice reading the join point sees these values, so they must match the real methods.
	 */
	private static void initStaticParts() {
		// The factory ties every static part to this class and file name.
		Factory factory = new Factory("OptiMoveConfigBuilderImpl.java", OptiMoveConfigBuilderImpl.class);
		copyFromStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "copyFrom",
						"com.ur.polyscope.urcaps.internal.programnodes.move.optimove.OptiMoveConfigBuilderImpl",
						"com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.optimove.OptiMoveMoveNodeConfig",
						"source", "",
						"com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.optimove.builder.OptiMoveConfigBuilder"),
				37);
		// Types and names are listed in matching colon-separated order, speed then acceleration.
		setOptiMoveWithAccelerationStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setOptiMove",
						"com.ur.polyscope.urcaps.internal.programnodes.move.optimove.OptiMoveConfigBuilderImpl",
						"com.ur.urcap.api.domain.value.simple.Percentage:com.ur.urcap.api.domain.value.simple.Percentage",
						"speed:acceleration", "",
						"com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.optimove.builder.OptiMoveConfigBuilder"),
				46);
		// Kept separate from the two-argument static part so each overload has its own
		// description.
		setOptiMoveStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setOptiMove",
						"com.ur.polyscope.urcaps.internal.programnodes.move.optimove.OptiMoveConfigBuilderImpl",
						"com.ur.urcap.api.domain.value.simple.Percentage", "speed", "",
						"com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.optimove.builder.OptiMoveConfigBuilder"),
				53);
		// Records the Feature parameter type, not the MoveNodeFeatureImpl the body turns it into.
		setFeatureStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFeature",
						"com.ur.polyscope.urcaps.internal.programnodes.move.optimove.OptiMoveConfigBuilderImpl",
						"com.ur.urcap.api.domain.feature.Feature", "feature", "",
						"com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.optimove.builder.OptiMoveConfigBuilder"),
				61);
		// Describes the single TCPSelection parameter with an empty exception list.
		setTCPSelectionStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTCPSelection",
						"com.ur.polyscope.urcaps.internal.programnodes.move.optimove.OptiMoveConfigBuilderImpl",
						"com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection", "tcpSelection",
						"",
						"com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.optimove.builder.OptiMoveConfigBuilder"),
				67);
		// Empty parameter-type and parameter-name strings describe the no-argument build method.
		buildMoveJStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "buildMoveJ",
						"com.ur.polyscope.urcaps.internal.programnodes.move.optimove.OptiMoveConfigBuilderImpl", "", "", "",
						"com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.optimove.OptiMoveMoveNodeConfig"),
				73);
		// Differs from buildMoveJ's description only in method name and the trailing number.
		buildMoveLStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "buildMoveL",
						"com.ur.polyscope.urcaps.internal.programnodes.move.optimove.OptiMoveConfigBuilderImpl", "", "", "",
						"com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.optimove.OptiMoveMoveNodeConfig"),
				78);
	}
}
