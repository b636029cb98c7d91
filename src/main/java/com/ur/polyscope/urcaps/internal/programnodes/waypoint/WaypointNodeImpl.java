/*
 * Holds a waypoint program node's name and configuration until a real node exists, then creates
 * that real node and moves the state onto it. setName checks and stores the name, and
 * createNewInstanceOfRealNode passes that name to the provider. setConfig passes through two
 * aspects before its body applies the config to any real node and caches it. initializeRealNode
 * pushes a cached config onto a newly made real node. getConfig reads from the real node when one
 * exists, and otherwise uses the cache or a default.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.polyscope.program.nodes.waypoint.WaypointNode;
import com.ur.polyscope.program.nodes.waypoint.WaypointNodeProvider;
import com.ur.polyscope.program.undoredo.ThrowIfNonCompoundProgramChanges;
import com.ur.polyscope.urcaps.internal.aspects.ThrowIfNonCompoundProgramChangesAspect;
import com.ur.polyscope.urcaps.internal.programnodes.AbstractProgramNode;
import com.ur.polyscope.urcaps.programnodes.NamedWaypointNode;
import com.ur.polyscope.urcaps.programnodes.ParentDependentTreeInsertion;
import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.program.nodes.builtin.IllegalWaypointNameException;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfigFactory;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;

import java.util.regex.Pattern;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class WaypointNodeImpl extends AbstractProgramNode<WaypointNode> implements NamedWaypointNode,
                                                                                   ParentDependentTreeInsertion {

    private static final int MAX_NAME_LENGTH = 15;
    /**
     * The name must start with a letter, followed by 0 to 14 letters, digits or underscores, so 1
     * to 15 characters in all. For example, "Pick_2" matches, while "2Pick" and any 16-character
     * name fail.
     */
    private final Pattern legalName = Pattern.compile("[a-zA-Z][a-zA-Z0-9_]{0," + (MAX_NAME_LENGTH-1) + "}");
    /**
     * Kept apart from the superclass copy because new real nodes are requested by name through
     * get(suggestedName).
     */
    private final WaypointNodeProvider realNodeProvider;
    private WaypointNodeConfigFactoryImpl waypointNodeConfigFactory;
    private WaypointNodeConfigExtractor extractor;
    private WaypointNodeConfigApplyer applyer;
    /**
     * Stays null until setName succeeds.
     */
    private String suggestedName;
    /**
     * Holds the last config set or read, so it can be applied once a real node is created.
     */
    private WaypointNodeConfig config;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    @Inject
    public WaypointNodeImpl(WaypointNodeProvider waypointNodeProvider, WaypointNodeConfigFactoryImpl waypointNodeConfigFactory, WaypointNodeConfigExtractor waypointNodeConfigExtractor, WaypointNodeConfigApplyer waypointNodeConfigApplyer) {
        super(waypointNodeProvider);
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
        // The null check runs first because the matcher cannot take a null name.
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
        // ajc$tjp_0 must already be set by the static initializer, or the join point has no static
        // part.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, config);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        AroundClosure closure = new WaypointNodeImpl$SetConfigClosure(new Object[] {this, config, point});
        ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
        Object result;
        try {
            result = aspect.aroundMethod(proceedingPoint);
            // The closure is unlinked on both the normal and the failing path, and any failure is
            // rethrown unchanged.
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode) result;
    }

    @Override
    public synchronized WaypointNodeConfig getConfig() {
        // When a real node exists, it is the source of truth, and the cache is overwritten on
        // every call.
        WaypointNode realNode = this.getRealProgramNode();
        if (realNode != null) {
            this.config = extractor.extractConfig(realNode);
        } else if (config == null) {
            // The default is created only once, and later calls without a real node return the
            // same cached object.
            this.config = this.waypointNodeConfigFactory.createDefaultConfig();
        }

        return this.config;
    }

    @Override
    protected void initializeRealNode(WaypointNode realProgramNode) {
        // With nothing cached, the real node keeps the settings the provider gave it.
        if (config == null) {
            return;
        }
        applyer.applyConfig(config, realProgramNode);
    }

    public void reApplyConfig() {
        // Reads the current config, taken from the real node if present, and sends it back through
        // setConfig. This repeats the compound-change check and the apply.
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
        // Before a real node exists, this returns the suggested name, which may be null.
        return getRealProgramNode() == null ? suggestedName : super.toString();
    }

    /**
     * The config is cached even without a real node, and this returns the node itself so calls can
     * be chained.
     */
    private static final com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode setConfig_aroundBody0(WaypointNodeImpl ajc$this, WaypointNodeConfig config, JoinPoint point) {
        WaypointNode realNode = ajc$this.getRealProgramNode();
        if (realNode != null) {
            ajc$this.applyer.applyConfig(config, realNode);
        }
        ajc$this.config = config;
        return ajc$this;
    }

    private static final Object setConfig_aroundBody1$advice(WaypointNodeImpl ajc$this, WaypointNodeConfig config, JoinPoint thisJoinPoint, ThrowIfNonCompoundProgramChangesAspect ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // The undo/redo manager's compound-change check runs before the body. If it throws, the
        // config is neither applied nor cached.
        ThrowIfNonCompoundProgramChangesAspect.ajc$inlineAccessFieldGet$com_ur_polyscope_urcaps_internal_aspects_ThrowIfNonCompoundProgramChangesAspect$com_ur_polyscope_urcaps_internal_aspects_ThrowIfNonCompoundProgramChangesAspect$undoRedoManager().throwIfNonCompoundProgramChange();
        return setConfig_aroundBody0(ajc$this, config, joinPoint);
    }

    static final com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode setConfig_aroundBody2(WaypointNodeImpl ajc$this, WaypointNodeConfig config, JoinPoint point) {
        // Supplies the aspect instance and reuses the same join point as the proceeding join
        // point.
        return (com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode) setConfig_aroundBody1$advice(ajc$this, config, point, ThrowIfNonCompoundProgramChangesAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    private static void ajc$preClinit() {
        // Runs once from the static block and builds the method-execution static part that every
        // setConfig call uses.
        Factory factory = new Factory("WaypointNodeImpl.java", WaypointNodeImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "setConfig", "com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeImpl", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfig", "config", "", "com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode"), 60);
    }
}
