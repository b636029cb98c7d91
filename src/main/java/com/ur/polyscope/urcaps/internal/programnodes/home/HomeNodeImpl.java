package com.ur.polyscope.urcaps.internal.programnodes.home;

import com.ur.polyscope.program.nodes.home.HomeNode;
import com.ur.polyscope.program.undoredo.ThrowIfNonCompoundProgramChanges;
import com.ur.polyscope.urcaps.internal.programnodes.AbstractProgramNode;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNodeConfig;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNodeConfigBuilders;
import com.ur.polyscope.urcaps.internal.programnodes.home.config.HomeNodeConfigApplyer;
import com.ur.polyscope.urcaps.internal.programnodes.home.config.HomeNodeConfigExtractor;
import com.ur.polyscope.urcaps.internal.programnodes.home.config.HomeNodeDefaultConfigProvider;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;

import javax.inject.Inject;
import javax.inject.Provider;

public class HomeNodeImpl extends AbstractProgramNode<HomeNode> implements
		com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNode {

	private final HomeNodeConfigBuilders configBuilders;
	private final HomeNodeConfigApplyer applyer;
	private final HomeNodeConfigExtractor extractor;
	private final HomeNodeDefaultConfigProvider defaultConfigProvider;
	private HomeNodeConfig config;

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
		if (this.config == null) {
			return;
		}
		this.applyer.applyConfig(nodeToInitialize, this.config);
	}

	public void doVisit(int depth, int sequence, ProgramNodeVisitor programVisitor) {
		programVisitor.visit(this, depth, sequence);
	}

	@Override
	public HomeNodeConfigBuilders getConfigBuilders() {
		return this.configBuilders;
	}

	@Override
	@ThrowIfNonCompoundProgramChanges
	public com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNode setConfig(
			final HomeNodeConfig config) {
		this.config = config;
		final HomeNode realNode = this.getRealProgramNode();
		if (realNode != null) {
			this.initializeRealNode(realNode);
		}
		return this;
	}

	@Override
	public HomeNodeConfig getConfig() {
		final HomeNode realNode = this.getRealProgramNode();
		if (realNode != null) {
			this.config = this.extractor.extractHomeNodeConfig(realNode);
		} else if (this.config == null) {
			this.config = this.defaultConfigProvider.getDefaultNodeConfig();
		}
		return this.config;
	}
}
