/*
 * Builds a move node variant that gives the shared MoveNodeImpl logic a provider of the
 * no-template program node type; every other injected dependency is passed straight to the
 * superclass constructor.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.google.inject.Inject;
import com.ur.polyscope.geomfeature.FeatureService;
import com.ur.polyscope.geomfeature.urcaps.FeatureWrapService;
import com.ur.polyscope.program.nodes.move.MoveNode;
import com.ur.polyscope.tcp.urcap.TCPFactory;
import com.ur.polyscope.urcaps.programnodes.MoveNodeNoTemplate;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfigFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelectionFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MoveNodeConfigBuilders;

import javax.inject.Provider;

public class MoveNodeNoTemplateImpl extends MoveNodeImpl implements MoveNodeNoTemplate {

    @Inject
    public MoveNodeNoTemplateImpl(
            Provider<MoveNodeConfigFactory> configFactoryProvider,
            FeatureService featureService,
            Provider<com.ur.polyscope.program.nodes.move.MoveNodeNoTemplate> moveNodeProvider,
            MoveNodeConfigBuilders configBuilders,
            TCPSelectionFactory tcpSelectionFactory,
            TCPFactory tcpFactory, FeatureWrapService featureWrapService) {
        super(configFactoryProvider, featureService, createProvider(moveNodeProvider), configBuilders,
                tcpSelectionFactory,tcpFactory,featureWrapService);

    }

    /**
     * Java generics are invariant, so a Provider of the no-template type cannot be passed where
     * Provider<MoveNode> is expected. This wrapper bridges that by calling the injected provider
     * on each get, at call time rather than once at construction.
     */
    private static Provider<MoveNode> createProvider(final Provider<com.ur.polyscope.program.nodes.move.MoveNodeNoTemplate>
                                                             moveNodeProvider) {
        return new Provider<MoveNode>() {
            @Override
            public MoveNode get() {
                return moveNodeProvider.get();
            }
        };
    }

}
