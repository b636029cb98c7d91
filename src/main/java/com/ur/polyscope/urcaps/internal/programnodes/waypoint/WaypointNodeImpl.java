package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.polyscope.program.nodes.waypoint.WaypointNode;
import com.ur.polyscope.program.nodes.waypoint.WaypointNodeProvider;
import com.ur.polyscope.program.undoredo.ThrowIfNonCompoundProgramChanges;
import com.ur.polyscope.urcaps.internal.programnodes.AbstractProgramNode;
import com.ur.polyscope.urcaps.programnodes.NamedWaypointNode;
import com.ur.polyscope.urcaps.programnodes.ParentDependentTreeInsertion;
import com.ur.urcap.api.domain.program.nodes.builtin.IllegalWaypointNameException;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfigFactory;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;

import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Provider;

public class WaypointNodeImpl extends AbstractProgramNode<WaypointNode> implements NamedWaypointNode,
                                                                                   ParentDependentTreeInsertion {

    private static final int MAX_NAME_LENGTH = 15;
    private final Pattern legalName = Pattern.compile("[a-zA-Z][a-zA-Z0-9_]{0," + (MAX_NAME_LENGTH-1) + "}");
    private final WaypointNodeProvider realNodeProvider;
    private WaypointNodeConfigFactoryImpl waypointNodeConfigFactory;
    private WaypointNodeConfigExtractor extractor;
    private WaypointNodeConfigApplyer applyer;
    private String suggestedName;
    private WaypointNodeConfig config;

    @Inject
    public WaypointNodeImpl(WaypointNodeProvider waypointNodeProvider, WaypointNodeConfigFactoryImpl waypointNodeConfigFactory, WaypointNodeConfigExtractor waypointNodeConfigExtractor, WaypointNodeConfigApplyer waypointNodeConfigApplyer) {
        super((Provider) waypointNodeProvider);
        this.realNodeProvider = waypointNodeProvider;
        this.waypointNodeConfigFactory = waypointNodeConfigFactory;
        this.extractor = waypointNodeConfigExtractor;
        this.applyer = waypointNodeConfigApplyer;
    }

    @Override
    public String getName() {
       return suggestedName;
    }

    @Override
    public void setName(String name) {
        if (name == null || !legalName.matcher(name).matches()) {
            throw new IllegalWaypointNameException(String.format("Waypoint name %s is illegal", name));
        }

        this.suggestedName = name;
    }

    @Override
    public WaypointNodeConfigFactory getConfigFactory() {
        return this.waypointNodeConfigFactory;
    }

    @Override
    @ThrowIfNonCompoundProgramChanges
    public synchronized com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode setConfig(WaypointNodeConfig config) {
        WaypointNode realNode = this.getRealProgramNode();
        if (realNode != null) {
            applyer.applyConfig(config, realNode);
        }
        this.config = config;
        return this;
    }

    @Override
    public synchronized WaypointNodeConfig getConfig() {
        WaypointNode realNode = this.getRealProgramNode();
        if (realNode != null) {
            this.config = extractor.extractConfig(realNode);
        } else if (config == null) {
            this.config = this.waypointNodeConfigFactory.createDefaultConfig();
        }

        return this.config;
    }

    @Override
    protected void initializeRealNode(WaypointNode realProgramNode) {
        if (config == null) {
            return;
        }
        applyer.applyConfig(config, realProgramNode);
    }

    public void reApplyConfig() {
        setConfig(getConfig());
    }

    @Override
    protected WaypointNode createNewInstanceOfRealNode() {
        return this.realNodeProvider.get(this.suggestedName);
    }

    @Override
    public void doVisit(int index, int depth, ProgramNodeVisitor programNodeVisitor) {
        programNodeVisitor.visit(this, index, depth);
    }

    @Override
    public String toString() {
        return getRealProgramNode() == null ? suggestedName : super.toString();
    }
}
