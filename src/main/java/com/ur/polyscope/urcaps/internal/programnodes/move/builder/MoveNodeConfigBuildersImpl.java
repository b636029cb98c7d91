/*
 * Supplies builders for MoveJ, MoveL, MoveP and OptiMove node configurations. The constructor
 * stores its factories, then builds one default config per move kind from a single provided move
 * node, running that work inside IgnoreProgramChangesAspect's around advice. Each public create
 * method hands a closure to UncaughtExceptionAspect's around advice, and the closure's run calls
 * the matching static body, which returns a new builder seeded with a default config. The static
 * initializer must set the join-point parts before any instance is built, since the constructor
 * already uses one.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.builder;

import com.ur.polyscope.geomfeature.urcaps.FeatureWrapService;
import com.ur.polyscope.program.nodes.move.MoveJNode;
import com.ur.polyscope.program.nodes.move.MoveLNode;
import com.ur.polyscope.program.nodes.move.MoveNode;
import com.ur.polyscope.program.nodes.move.MoveNodeValidators;
import com.ur.polyscope.program.nodes.move.MovePNode;
import com.ur.polyscope.program.undoredo.IgnoreProgramChanges;
import com.ur.polyscope.robot.configuration.optimove.OptiMoveConfigurationProvider;
import com.ur.polyscope.tcp.urcap.TCPFactory;
import com.ur.polyscope.urcaps.internal.aspects.IgnoreProgramChangesAspect;
import com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeImpl;
import com.ur.polyscope.urcaps.internal.programnodes.move.optimove.OptiMoveConfigBuilderImpl;
import com.ur.polyscope.urcaps.programnodes.MoveJMoveNodeConfigEx;
import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelectionFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MoveJConfigBuilder;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MoveLConfigBuilder;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MoveNodeConfigBuilders;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MovePConfigBuilder;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.optimove.builder.OptiMoveConfigBuilder;
import com.ur.urcap.api.domain.value.blend.BlendFactory;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;

import javax.inject.Inject;
import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MoveNodeConfigBuildersImpl implements MoveNodeConfigBuilders {
	private final SimpleValueFactory simpleValueFactory;
	/**
	 * Handed on unresolved to the MoveJ, MoveL and MoveP builders; this class never calls get on
	 * it.
	 */
	private final Provider<MoveNodeValidators> moveNodeValidatorsProvider;
	/**
	 * Read only while building the defaults, when each converted node is turned into an API
	 * config.
	 */
	private final FeatureWrapService featureWrapService;
	private final BlendFactory blendFactory;
	/**
	 * Given only to the OptiMove builder.
	 */
	private final OptiMoveConfigurationProvider optiMoveConfigurationProvider;
	/**
	 * The three defaults start null and are filled together by createDefaultConfigurationsBody
	 * during construction; every builder made later is seeded from them.
	 */
	private MoveJMoveNodeConfigEx defaultMoveJMoveNodeConfig;
	private MoveLMoveNodeConfig defaultMoveLMoveNodeConfig;
	private MovePMoveNodeConfig defaultMovePMoveNodeConfig;
	/**
	 * One static join-point part per advised method, in the order createDefaultConfigurations,
	 * MoveJ, MoveL, MoveP, OptiMove; ajc$preClinit sets all five.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;

	static {
		// Runs at class load, so ajc$tjp_0 is already set when the constructor builds its join
		// point.
		ajc$preClinit();
	}

	/**
	 * The move node provider and both TCP factories are used only to build the defaults and are
	 * not kept as fields.
	 */
	@Inject
	public MoveNodeConfigBuildersImpl(SimpleValueFactory simpleValueFactory, BlendFactory blendFactory, Provider<MoveNodeValidators> moveNodeValidatorsProvider, Provider<MoveNode> moveNodeProvider, TCPSelectionFactory tcpSelectionFactory, TCPFactory tcpFactory, FeatureWrapService featureWrapService, OptiMoveConfigurationProvider optiMoveConfigurationProvider) {
		this.simpleValueFactory = simpleValueFactory;
		this.blendFactory = blendFactory;
		this.moveNodeValidatorsProvider = moveNodeValidatorsProvider;
		this.featureWrapService = featureWrapService;
		this.optiMoveConfigurationProvider = optiMoveConfigurationProvider;
		// Called last because the defaults body reads featureWrapService from this instance, which
		// must already be assigned.
		this.createDefaultConfigurations(moveNodeProvider, tcpSelectionFactory, tcpFactory);
	}

	/**
	 * Runs createDefaultConfigurationsBody through IgnoreProgramChangesAspect's around advice
	 * instead of calling it directly.
	 */
	@IgnoreProgramChanges
	private void createDefaultConfigurations(Provider<MoveNode> moveNodeProvider, TCPSelectionFactory tcpSelectionFactory, TCPFactory tcpFactory) {
		try {
			// The state order (this, provider, TCP selection factory, TCP factory, join point)
			// must match the closure's run, which casts each slot by position; the join point
			// carries this as both this and target, plus the three arguments.
			MoveNodeConfigBuildersImpl$AjcClosure1 closure = new MoveNodeConfigBuildersImpl$AjcClosure1(new Object[]{this, moveNodeProvider, tcpSelectionFactory, tcpFactory, Factory.makeJP(ajc$tjp_0, this, this, new Object[]{moveNodeProvider, tcpSelectionFactory, tcpFactory})});
			IgnoreProgramChangesAspect aspect = IgnoreProgramChangesAspect.aspectOf();
			// The aspect instance comes from aspectOf; the body runs when the advice proceeds
			// through the linked closure.
			aspect.aroundAnnotatedMethod(closure.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// Any Throwable from the advice or the body, checked ones included, leaves unchanged
			// through rethrow, so the constructor needs no throws clause.
			throw rethrow(throwable);
		}
	}

	/**
	 * Each call builds a fresh closure and join point from ajc$tjp_1 and casts whatever
	 * aroundMethod returns to MoveJConfigBuilder, so a result of another type fails here with
	 * ClassCastException.
	 */
	public MoveJConfigBuilder createMoveJConfigBuilder() {
		UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
		MoveNodeConfigBuildersImpl$AjcClosure3 closure = new MoveNodeConfigBuildersImpl$AjcClosure3(new Object[]{this, Factory.makeJP(ajc$tjp_1, this, this)});
		return (MoveJConfigBuilder)aspect.aroundMethod(closure.linkClosureAndJoinPoint(69648));
	}

	/**
	 * Same pattern, with ajc$tjp_2 and closure 5, for MoveL.
	 */
	public MoveLConfigBuilder createMoveLConfigBuilder() {
		UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
		MoveNodeConfigBuildersImpl$AjcClosure5 closure = new MoveNodeConfigBuildersImpl$AjcClosure5(new Object[]{this, Factory.makeJP(ajc$tjp_2, this, this)});
		return (MoveLConfigBuilder)aspect.aroundMethod(closure.linkClosureAndJoinPoint(69648));
	}

	/**
	 * Same pattern with ajc$tjp_3; AjcClosure7's run calls createMovePConfigBuilderBody with slot
	 * 0 as the instance.
	 */
	public MovePConfigBuilder createMovePConfigBuilder() {
		UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
		MoveNodeConfigBuildersImpl$AjcClosure7 closure = new MoveNodeConfigBuildersImpl$AjcClosure7(new Object[]{this, Factory.makeJP(ajc$tjp_3, this, this)});
		return (MovePConfigBuilder)aspect.aroundMethod(closure.linkClosureAndJoinPoint(69648));
	}

	/**
	 * Same pattern with ajc$tjp_4; AjcClosure9's run calls createOptiMoveConfigBuilderBody.
	 */
	public OptiMoveConfigBuilder createOptiMoveConfigBuilder() {
		UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
		MoveNodeConfigBuildersImpl$AjcClosure9 closure = new MoveNodeConfigBuildersImpl$AjcClosure9(new Object[]{this, Factory.makeJP(ajc$tjp_4, this, this)});
		return (OptiMoveConfigBuilder)aspect.aroundMethod(closure.linkClosureAndJoinPoint(69648));
	}

	// Builds the default configurations once from a freshly provided move node.
	static final void createDefaultConfigurationsBody(MoveNodeConfigBuildersImpl builders, Provider moveNodeProvider, TCPSelectionFactory tcpSelectionFactory, TCPFactory tcpFactory, JoinPoint joinPoint) {
		// Only the MoveJ default is checked because all three are assigned together below; a
		// second run finds it set and leaves every default untouched.
		if (builders.defaultMoveJMoveNodeConfig == null) {
			// One node from the provider is converted to each kind, so all three defaults are read
			// from the same starting node; each convertTo result is cast to the class it was asked
			// for.
			MoveNode defaultMoveNode = (MoveNode)moveNodeProvider.get();
			builders.defaultMoveJMoveNodeConfig = MoveNodeImpl.getMoveJMoveNodeConfigFromRealNode((MoveJNode)defaultMoveNode.convertTo(MoveJNode.class), tcpSelectionFactory, tcpFactory, builders.featureWrapService);
			builders.defaultMoveLMoveNodeConfig = MoveNodeImpl.getMoveLMoveNodeConfigFromRealNode((MoveLNode)defaultMoveNode.convertTo(MoveLNode.class), tcpSelectionFactory, tcpFactory, builders.featureWrapService);
			builders.defaultMovePMoveNodeConfig = MoveNodeImpl.getMovePMoveNodeConfigFromRealNode((MovePNode)defaultMoveNode.convertTo(MovePNode.class), tcpSelectionFactory, tcpFactory, builders.featureWrapService);
		}

	}

	/**
	 * Returns a new builder on every call, seeded with the shared default MoveJ config, which is
	 * not copied here.
	 */
	static final MoveJConfigBuilder createMoveJConfigBuilderBody(MoveNodeConfigBuildersImpl builders, JoinPoint joinPoint) {
		return new MoveJNodeConfigBuilderImpl(builders.simpleValueFactory, builders.moveNodeValidatorsProvider, builders.defaultMoveJMoveNodeConfig);
	}

	static final MoveLConfigBuilder createMoveLConfigBuilderBody(MoveNodeConfigBuildersImpl builders, JoinPoint joinPoint) {
		return new MoveLNodeConfigBuilderImpl(builders.simpleValueFactory, builders.moveNodeValidatorsProvider, builders.defaultMoveLMoveNodeConfig);
	}

	static final MovePConfigBuilder createMovePConfigBuilderBody(MoveNodeConfigBuildersImpl builders, JoinPoint joinPoint) {
		// Only MoveP also receives the blend factory.
		return new MovePNodeConfigBuilderImpl(builders.simpleValueFactory, builders.moveNodeValidatorsProvider, builders.defaultMovePMoveNodeConfig, builders.blendFactory);
	}

	static final OptiMoveConfigBuilder createOptiMoveConfigBuilderBody(MoveNodeConfigBuildersImpl builders, JoinPoint joinPoint) {
		// OptiMove builds on the default MoveL config and takes the OptiMove configuration
		// provider in place of the validators provider.
		return new OptiMoveConfigBuilderImpl(builders.defaultMoveLMoveNodeConfig, builders.simpleValueFactory, builders.optiMoveConfigurationProvider);
	}

	/**
	 * Fills the five static join-point parts in field order; each signature records the kind,
	 * modifiers, method name, declaring class, parameter types and names, exceptions and return
	 * type.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("MoveNodeConfigBuildersImpl.java", MoveNodeConfigBuildersImpl.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createDefaultConfigurations", "com.ur.polyscope.urcaps.internal.programnodes.move.builder.MoveNodeConfigBuildersImpl", "javax.inject.Provider:com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelectionFactory:com.ur.polyscope.tcp.urcap.TCPFactory", "moveNodeProvider:tcpSelectionFactory:tcpFactory", "", "void"), 57);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMoveJConfigBuilder", "com.ur.polyscope.urcaps.internal.programnodes.move.builder.MoveNodeConfigBuildersImpl", "", "", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MoveJConfigBuilder"), 73);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMoveLConfigBuilder", "com.ur.polyscope.urcaps.internal.programnodes.move.builder.MoveNodeConfigBuildersImpl", "", "", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MoveLConfigBuilder"), 78);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMovePConfigBuilder", "com.ur.polyscope.urcaps.internal.programnodes.move.builder.MoveNodeConfigBuildersImpl", "", "", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MovePConfigBuilder"), 83);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createOptiMoveConfigBuilder", "com.ur.polyscope.urcaps.internal.programnodes.move.builder.MoveNodeConfigBuildersImpl", "", "", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.optimove.builder.OptiMoveConfigBuilder"), 88);
	}

	// Rethrows any throwable unchecked, without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T lets checked throwables escape as they are; nothing is ever
		// returned, and callers write throw rethrow(...) so the flow ends there.
		throw (T) thrown;
	}
}
