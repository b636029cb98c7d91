/*
 * Home program node that holds a HomeNodeConfig and copies it onto a real HomeNode whenever the
 * base class can supply one. setConfig stores the config and, if a real node exists, pushes it
 * through the applyer. initializeRealNode applies the stored config, or does nothing when none is
 * set. getConfig reads the config back from the real node if there is one, otherwise returns the
 * stored config or the provider's default, and keeps what it returns. setConfig first runs the
 * UncaughtExceptionAspect around advice and the undo/redo manager's
 * throwIfNonCompoundProgramChange call, then does its own work.
 */
package com.ur.polyscope.urcaps.internal.programnodes.home;

import com.ur.polyscope.program.nodes.home.HomeNode;
import com.ur.polyscope.program.undoredo.ThrowIfNonCompoundProgramChanges;
import com.ur.polyscope.urcaps.internal.aspects.ThrowIfNonCompoundProgramChangesAspect;
import com.ur.polyscope.urcaps.internal.programnodes.AbstractProgramNode;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNodeConfig;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNodeConfigBuilders;
import com.ur.polyscope.urcaps.internal.programnodes.home.config.HomeNodeConfigApplyer;
import com.ur.polyscope.urcaps.internal.programnodes.home.config.HomeNodeConfigExtractor;
import com.ur.polyscope.urcaps.internal.programnodes.home.config.HomeNodeDefaultConfigProvider;
import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;

import javax.inject.Inject;
import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class HomeNodeImpl extends AbstractProgramNode<HomeNode> implements
		com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNode {

	private final HomeNodeConfigBuilders configBuilders;
	private final HomeNodeConfigApplyer applyer;
	private final HomeNodeConfigExtractor extractor;
	private final HomeNodeDefaultConfigProvider defaultConfigProvider;
	/**
	 * Stored config, written by setConfig and by getConfig, and read by initializeRealNode; it is
	 * null until one of those writes it.
	 */
	private HomeNodeConfig config;
	/**
	 * Join point for running setConfig; it is built once when the class loads and shared by every
	 * setConfig call.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;

	static {
		// Must run before any setConfig call, so that ajc$tjp_0 is set when each call builds its
		// join point.
		ajc$preClinit();
	}

	@Inject
	protected HomeNodeImpl(final Provider<HomeNode> realNodeProvider,
			final HomeNodeConfigApplyer applyer, final HomeNodeConfigExtractor extractor,
			final HomeNodeDefaultConfigProvider defaultConfigProvider, final HomeNodeConfigBuilders configBuilders) {
		super(realNodeProvider);
		this.applyer = applyer;
		this.extractor = extractor;
		this.defaultConfigProvider = defaultConfigProvider;
		this.configBuilders = configBuilders;
	}

	@Override
	protected void initializeRealNode(HomeNode nodeToInitialize) {
		// With no config set, the real node keeps whatever settings it already has.
		if (this.config == null) {
			return;
		}
		this.applyer.applyConfig(nodeToInitialize, this.config);
	}

	public void doVisit(int index, int depth, ProgramNodeVisitor programVisitor) {
		// The visitor gets this wrapper, not the real node, together with its index and depth.
		programVisitor.visit(this, index, depth);
	}

	@Override
	public HomeNodeConfigBuilders getConfigBuilders() {
		return this.configBuilders;
	}

	@Override
	@ThrowIfNonCompoundProgramChanges
	public com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNode setConfig(
			final HomeNodeConfig config) {
		// The join point records this node as both this and target, and the config as its only
		// argument.
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, config);
		UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
		// The closure holds the receiver, the argument and the join point, so the advice can reach
		// the setConfig body.
		AroundClosure closure = new HomeNodeImpl$SetConfigClosure(new Object[] {this, config, point});
		ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
		Object result;
		try {
			result = aspect.aroundMethod(proceedingPoint);
			closure.unlink();
		} catch (Throwable e) {
			// unlink runs on both the normal and the failing path, and the throwable is rethrown
			// unchanged.
			closure.unlink();
			throw e;
		}
		return (com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNode) result;
	}

	@Override
	public HomeNodeConfig getConfig() {
		// A real node always overwrites the stored config. Without one, the default is used only
		// while nothing is stored: getConfig before any setConfig returns and keeps the default.
		final HomeNode realNode = this.getRealProgramNode();
		if (realNode != null) {
			this.config = this.extractor.extractHomeNodeConfig(realNode);
		} else if (this.config == null) {
			this.config = this.defaultConfigProvider.getDefaultNodeConfig();
		}
		return this.config;
	}

	private static final com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNode setConfig_aroundBody0(HomeNodeImpl ajc$this, HomeNodeConfig config, JoinPoint point) {
		// Assign first, because initializeRealNode reads this.config; in the other order the old
		// config would be applied.
		ajc$this.config = config;
		final HomeNode realNode = ajc$this.getRealProgramNode();
		if (realNode != null) {
			ajc$this.initializeRealNode(realNode);
		}
		return ajc$this;
	}

	private static final Object setConfig_aroundBody1$advice(HomeNodeImpl ajc$this, HomeNodeConfig config, JoinPoint thisJoinPoint, ThrowIfNonCompoundProgramChangesAspect ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// The check runs before the config is stored, so if it throws, the node keeps its old
		// state.
		ThrowIfNonCompoundProgramChangesAspect.ajc$inlineAccessFieldGet$com_ur_polyscope_urcaps_internal_aspects_ThrowIfNonCompoundProgramChangesAspect$com_ur_polyscope_urcaps_internal_aspects_ThrowIfNonCompoundProgramChangesAspect$undoRedoManager().throwIfNonCompoundProgramChange();
		return setConfig_aroundBody0(ajc$this, config, joinPoint);
	}

	static final com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNode setConfig_aroundBody2(HomeNodeImpl ajc$this, HomeNodeConfig config, JoinPoint point) {
		// Passes the ThrowIfNonCompoundProgramChangesAspect instance and the join point, cast to
		// ProceedingJoinPoint, to the check-then-body method.
		return (com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNode) setConfig_aroundBody1$advice(ajc$this, config, point, ThrowIfNonCompoundProgramChangesAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("HomeNodeImpl.java", HomeNodeImpl.class);
		// Signature of the public setConfig: declaring class, parameter type and name, and return
		// type.
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setConfig", "com.ur.polyscope.urcaps.internal.programnodes.home.HomeNodeImpl", "com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNodeConfig", "config", "", "com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNode"), 55);
	}
}
