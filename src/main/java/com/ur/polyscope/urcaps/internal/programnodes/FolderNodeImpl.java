/*
 * Implements a folder program node that keeps its name and subtree-hidden flag in local fields and
 * copies them onto a real FolderNode whenever getRealProgramNode returns one. Each public accessor
 * builds an AspectJ join point and closure and runs through UncaughtExceptionAspect. The two
 * setters then pass a compound-change check and a private doSet method, which runs through
 * IgnoreProgramChangesAspect before a static body writes the field and the real node. Getters read
 * the real node first and fall back to the local field. The static join-point parts are built once
 * by ajc$preClinit in the static initializer.
 */
package com.ur.polyscope.urcaps.internal.programnodes;

import com.ur.polyscope.program.nodes.FolderNode;
import com.ur.polyscope.program.undoredo.IgnoreProgramChanges;
import com.ur.polyscope.program.undoredo.ThrowIfNonCompoundProgramChanges;
import com.ur.polyscope.urcaps.internal.aspects.IgnoreProgramChangesAspect;
import com.ur.polyscope.urcaps.internal.aspects.ThrowIfNonCompoundProgramChangesAspect;
import com.ur.polyscope.urcaps.programnodes.DefaultFolderNode;
import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;

import javax.inject.Inject;
import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FolderNodeImpl extends AbstractProgramNode<FolderNode> implements com.ur.urcap.api.domain.program.nodes.builtin.FolderNode {
    /**
     * Cached name, seeded from the default node; getNameBody returns it while no real node exists,
     * and initializeRealNode pushes it onto one.
     */
    private String name;
    /**
     * Cached flag with the same role as name: the fallback for isSubtreeHiddenBody and the value
     * copied by initializeRealNode.
     */
    private boolean subtreeHidden;
    /**
     * Static join-point descriptors, one per intercepted method: 0 setName, 1 doSetName, 2
     * getName, 3 setSubtreeHidden, 4 doSetSubtreeHidden, 5 isSubtreeHidden; each stays null until
     * ajc$preClinit runs.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;

    static {
        // Runs during class initialization, before any instance method can pass these static parts
        // to Factory.makeJP.
        ajc$preClinit();
    }

    /**
     * Starts from the default folder's name and flag, so a node with no real node yet still
     * reports those defaults; the provider goes to AbstractProgramNode.
     */
    @Inject
    public FolderNodeImpl(Provider<FolderNode> realProgramNodeProvider, DefaultFolderNode defaultNode) {
        super(realProgramNodeProvider);
        this.name = defaultNode.getName();
        this.subtreeHidden = defaultNode.isSubtreeHidden();
    }

    // Runs through the uncaught-exception aspect; the closure checks for a compound change before doSetName
    @Override
    @ThrowIfNonCompoundProgramChanges
    public synchronized com.ur.urcap.api.domain.program.nodes.builtin.FolderNode setName(final String name) {
        // The join point carries this node and the new name as its argument; the state slots (0
        // node, 1 name, 2 join point) are the layout a closure reads back, as
        // DoSetSubtreeHiddenClosure.run does for its array.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, name);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[3];
        state[0] = this;
        state[1] = name;
        state[2] = point;
        AroundClosure closure;
        ProceedingJoinPoint proceedingPoint = (closure = new FolderNodeImpl$SetNameClosure(state)).linkStackClosureAndJoinPoint(69648);
        Object result;
        // unlink runs on both the normal and the thrown path, so the link made by
        // linkStackClosureAndJoinPoint is released before the method exits; the throwable is
        // rethrown unchanged.
        try {
            result = aspect.aroundMethod(proceedingPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (com.ur.urcap.api.domain.program.nodes.builtin.FolderNode) result;
    }

    /**
     * Routes the write through IgnoreProgramChangesAspect.aroundAnnotatedMethod with its own join
     * point and closure. The catch hands any throwable to rethrow, which passes it on unwrapped,
     * checked or not.
     */
    @IgnoreProgramChanges(NonUIThreadOnly = true)
    private com.ur.urcap.api.domain.program.nodes.builtin.FolderNode doSetName(String name) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, name);
            IgnoreProgramChangesAspect aspect = IgnoreProgramChangesAspect.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = name;
            state[2] = point;
            AroundClosure closure = new FolderNodeImpl$DoSetNameClosure(state);
            return (com.ur.urcap.api.domain.program.nodes.builtin.FolderNode) aspect.aroundAnnotatedMethod(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads go through UncaughtExceptionAspect only; getNameBody itself makes no compound-change
     * check.
     */
    @Override
    public synchronized String getName() {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = this;
        state[1] = point;
        AroundClosure closure = new FolderNodeImpl$GetNameClosure(state);
        return (String) aspect.aroundMethod(closure.linkClosureAndJoinPoint(69648));
    }

    @Override
    @ThrowIfNonCompoundProgramChanges
    public synchronized com.ur.urcap.api.domain.program.nodes.builtin.FolderNode setSubtreeHidden(final boolean subtreeHidden) {
        // The boolean is boxed with Conversions.booleanObject because join points and the state
        // array hold Objects; DoSetSubtreeHiddenClosure unboxes slot 1 again with
        // Conversions.booleanValue.
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.booleanObject(subtreeHidden));
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[3];
        state[0] = this;
        state[1] = Conversions.booleanObject(subtreeHidden);
        state[2] = point;
        AroundClosure closure;
        ProceedingJoinPoint proceedingPoint = (closure = new FolderNodeImpl$SetSubtreeHiddenClosure(state)).linkStackClosureAndJoinPoint(69648);
        Object result;
        try {
            result = aspect.aroundMethod(proceedingPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (com.ur.urcap.api.domain.program.nodes.builtin.FolderNode) result;
    }

    @IgnoreProgramChanges(NonUIThreadOnly = true)
    private com.ur.urcap.api.domain.program.nodes.builtin.FolderNode doSetSubtreeHidden(boolean subtreeHidden) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.booleanObject(subtreeHidden));
            IgnoreProgramChangesAspect aspect = IgnoreProgramChangesAspect.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = Conversions.booleanObject(subtreeHidden);
            state[2] = point;
            // DoSetSubtreeHiddenClosure.run passes these three slots to doSetSubtreeHiddenBody,
            // which is where the field is finally written.
            AroundClosure closure = new FolderNodeImpl$DoSetSubtreeHiddenClosure(state);
            return (com.ur.urcap.api.domain.program.nodes.builtin.FolderNode) aspect.aroundAnnotatedMethod(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public synchronized boolean isSubtreeHidden() {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = this;
        state[1] = point;
        AroundClosure closure = new FolderNodeImpl$IsSubtreeHiddenClosure(state);
        // aroundMethod returns an Object, so the flag is unboxed with Conversions.booleanValue.
        return Conversions.booleanValue(aspect.aroundMethod(closure.linkClosureAndJoinPoint(69648)));
    }

    /**
     * Copies the cached values onto the real node passed in, so values set before it existed carry
     * over; name first, then the flag.
     */
    @Override
    protected void initializeRealNode(FolderNode realNode) {
        realNode.setName(this.name);
        realNode.setSubtreeHidden(this.subtreeHidden);
    }

    /**
     * Reports this wrapper, not the real node, to the visitor with the given index and depth.
     */
    @Override
    public void doVisit(int index, int depth, ProgramNodeVisitor visitor) { visitor.visit(this, index, depth); }

    /**
     * Proceeding step of the compound-change advice: calls doSetName, which adds the
     * IgnoreProgramChanges layer.
     */
    private static final com.ur.urcap.api.domain.program.nodes.builtin.FolderNode setName_aroundBody0(FolderNodeImpl ajc$this, String name, JoinPoint point) {
        return ajc$this.doSetName(name);
    }

    /**
     * Fetches the undo/redo manager from ThrowIfNonCompoundProgramChangesAspect and calls
     * throwIfNonCompoundProgramChange first; if that throws, doSetName never runs and neither the
     * field nor the real node changes.
     */
    private static final Object setName_aroundBody1$advice(FolderNodeImpl ajc$this, String name, JoinPoint thisJoinPoint, ThrowIfNonCompoundProgramChangesAspect ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        ThrowIfNonCompoundProgramChangesAspect.ajc$inlineAccessFieldGet$com_ur_polyscope_urcaps_internal_aspects_ThrowIfNonCompoundProgramChangesAspect$com_ur_polyscope_urcaps_internal_aspects_ThrowIfNonCompoundProgramChangesAspect$undoRedoManager().throwIfNonCompoundProgramChange();
        return setName_aroundBody0(ajc$this, name, joinPoint);
    }

    /**
     * Applies the compound-change advice to a setName call; the join point passed in is cast to
     * ProceedingJoinPoint for the advice.
     */
    static final com.ur.urcap.api.domain.program.nodes.builtin.FolderNode setNameBody(FolderNodeImpl ajc$this, String name, JoinPoint point) {
        return (com.ur.urcap.api.domain.program.nodes.builtin.FolderNode) setName_aroundBody1$advice(ajc$this, name, point, ThrowIfNonCompoundProgramChangesAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    static final com.ur.urcap.api.domain.program.nodes.builtin.FolderNode doSetNameBody(FolderNodeImpl ajc$this, String name, JoinPoint point) {
        // The field is written even when a real node exists, so the cache always holds the last
        // name set. Example: setName("Pick") with no real node stores "Pick", getName returns it,
        // and a later initializeRealNode hands "Pick" on. Returning ajc$this lets calls be
        // chained.
        ajc$this.name = name;
        FolderNode realNode = ajc$this.getRealProgramNode();
        if(realNode != null) {
            realNode.setName(name);
        }
        return ajc$this;
    }

    static final String getNameBody(FolderNodeImpl ajc$this, JoinPoint point) {
        // The real node wins when present, so a name changed directly on it is what getName
        // reports; the field is only the fallback.
        FolderNode realNode = ajc$this.getRealProgramNode();
        if(realNode != null) {
            return realNode.getName();
        }
        return ajc$this.name;
    }

    private static final com.ur.urcap.api.domain.program.nodes.builtin.FolderNode setSubtreeHidden_aroundBody8(FolderNodeImpl ajc$this, boolean subtreeHidden, JoinPoint point) {
        return ajc$this.doSetSubtreeHidden(subtreeHidden);
    }

    /**
     * Same check as setName's advice: a non-compound change throws here before doSetSubtreeHidden
     * is reached.
     */
    private static final Object setSubtreeHidden_aroundBody9$advice(FolderNodeImpl ajc$this, boolean subtreeHidden, JoinPoint thisJoinPoint, ThrowIfNonCompoundProgramChangesAspect ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        ThrowIfNonCompoundProgramChangesAspect.ajc$inlineAccessFieldGet$com_ur_polyscope_urcaps_internal_aspects_ThrowIfNonCompoundProgramChangesAspect$com_ur_polyscope_urcaps_internal_aspects_ThrowIfNonCompoundProgramChangesAspect$undoRedoManager().throwIfNonCompoundProgramChange();
        return setSubtreeHidden_aroundBody8(ajc$this, subtreeHidden, joinPoint);
    }

    static final com.ur.urcap.api.domain.program.nodes.builtin.FolderNode setSubtreeHiddenBody(FolderNodeImpl ajc$this, boolean subtreeHidden, JoinPoint point) {
        return (com.ur.urcap.api.domain.program.nodes.builtin.FolderNode) setSubtreeHidden_aroundBody9$advice(ajc$this, subtreeHidden, point, ThrowIfNonCompoundProgramChangesAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    static final com.ur.urcap.api.domain.program.nodes.builtin.FolderNode doSetSubtreeHiddenBody(FolderNodeImpl ajc$this, boolean subtreeHidden, JoinPoint point) {
        // Writes the field first, then forwards that field to the real node, so both agree
        // afterwards. Example: setSubtreeHidden(true) with no real node sets only the field, and
        // isSubtreeHidden then returns true from it.
        ajc$this.subtreeHidden = subtreeHidden;
        FolderNode realNode = ajc$this.getRealProgramNode();
        if(realNode != null) {
            realNode.setSubtreeHidden(ajc$this.subtreeHidden);
        }
        return ajc$this;
    }

    static final boolean isSubtreeHiddenBody(FolderNodeImpl ajc$this, JoinPoint point) {
        // Prefers the real node's flag; the cached field answers only while no real node exists.
        FolderNode realNode = ajc$this.getRealProgramNode();
        if(realNode != null) {
            return realNode.isSubtreeHidden();
        }
        return ajc$this.subtreeHidden;
    }

    private static void ajc$preClinit() {
        // Builds each method's static descriptor once: kind, declaring type, parameter types and
        // names, and return type, stored in the tjp field that the matching accessor later passes
        // to Factory.makeJP.
        Factory factory = new Factory("FolderNodeImpl.java", FolderNodeImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "setName", "com.ur.polyscope.urcaps.internal.programnodes.FolderNodeImpl",
                "java.lang.String", "name", "", "com.ur.urcap.api.domain.program.nodes.builtin.FolderNode"), 28);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "doSetName", "com.ur.polyscope.urcaps.internal.programnodes.FolderNodeImpl",
                "java.lang.String", "name", "", "com.ur.urcap.api.domain.program.nodes.builtin.FolderNode"), 33);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getName", "com.ur.polyscope.urcaps.internal.programnodes.FolderNodeImpl",
                "", "", "", "java.lang.String"), 43);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "setSubtreeHidden",
                "com.ur.polyscope.urcaps.internal.programnodes.FolderNodeImpl", "boolean", "subtreeHidden", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.FolderNode"), 53);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "doSetSubtreeHidden",
                "com.ur.polyscope.urcaps.internal.programnodes.FolderNodeImpl", "boolean", "subtreeHidden", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.FolderNode"), 58);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "isSubtreeHidden",
                "com.ur.polyscope.urcaps.internal.programnodes.FolderNodeImpl", "", "", "", "boolean"), 68);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no runtime check happens and the original
        // throwable escapes as is; the RuntimeException return type lets callers write throw
        // rethrow(...) although the method never returns normally.
        throw (T) thrown;
    }
}
