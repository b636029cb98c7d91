/*
 * Exercises the three program-change aspects by calling their around advice directly with
 * hand-built join points, then checks the same refusal rule through real comment, waypoint and
 * home nodes. Each test takes the UndoRedoManager from the TestHost injector in setUp. It reads
 * the manager's recording, ignoring and undo-step state before and after the advice runs. The
 * joinPoint helper wraps a Callable in an AspectJ AroundClosure, so proceeding on the returned
 * join point runs the Callable. This lets a test observe the manager's state from inside the
 * advised call.
 */
package com.ur.polyscope.urcaps.internal.aspects;

import com.google.inject.Injector;
import com.ur.polyscope.program.undoredo.UndoRedoManager;
import com.ur.polyscope.urcaps.TestHost;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNode;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNodeConfig;
import com.ur.polyscope.urcaps.internal.programnodes.home.config.HomeTimeNodeConfigImpl;
import com.ur.urcap.api.domain.program.nodes.builtin.CommentNode;
import com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfigFactory;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.api.domain.value.simple.Time;

import java.util.concurrent.Callable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ProgramChangeAspectsTest {
    private Injector injector;
    private UndoRedoManager undoRedoManager;

    @BeforeEach
    void setUp() throws Exception {
        injector = TestHost.injector();
        undoRedoManager = injector.getInstance(UndoRedoManager.class);
    }

    @Test
    void throwIfNonCompoundRefusesOutsideARecordedChangeAndProceedsInsideOne() {
        // Outside any recordChanges call, the advice must throw IllegalStateException instead of
        // proceeding to the body.
        assertThrows(IllegalStateException.class,
                () -> ThrowIfNonCompoundProgramChangesAspect.aspectOf().aroundAnnotatedMethod(joinPoint(() -> "changed")));

        // Inside recordChanges, the same advice proceeds and returns the body's value. The advice
        // declares Throwable, so anything it throws is wrapped in AssertionError to leave the
        // lambda and still fail the test.
        Object result = undoRedoManager.recordChanges(() -> {
            try {
                return ThrowIfNonCompoundProgramChangesAspect.aspectOf().aroundAnnotatedMethod(joinPoint(() -> "changed"));
            } catch (Throwable t) {
                throw new AssertionError(t);
            }
        });
        assertEquals("changed", result);
    }

    @Test
    void compoundRunsTheJoinPointAsOneRecordedChangeAndRethrows() throws Throwable {
        int steps = undoRedoManager.getUndoSteps();
        // The body reports isRecordingChanges from inside the advice, so TRUE shows the compound
        // aspect opened a recording around proceed.
        Object recording = CompoundProgramChangeAspect.aspectOf().aroundAnnotatedMethod(
                joinPoint(() -> undoRedoManager.isRecordingChanges()));
        assertEquals(Boolean.TRUE, recording);
        // The undo count grows by exactly one, for example from 4 to 5, so everything done in the
        // body becomes a single undo step.
        assertEquals(steps + 1, undoRedoManager.getUndoSteps());

        final IllegalArgumentException failure = new IllegalArgumentException("bad value");
        // A failure in the body must reach the caller as the very same exception instance, not
        // wrapped in another one, which assertSame checks.
        IllegalArgumentException thrown = assertThrows(IllegalArgumentException.class,
                () -> CompoundProgramChangeAspect.aspectOf().aroundAnnotatedMethod(joinPoint(() -> {
                    throw failure;
                })));
        assertSame(failure, thrown);
    }

    @Test
    void ignoreRunsTheJoinPointUnrecorded() throws Throwable {
        int steps = undoRedoManager.getUndoSteps();
        // The body is true only if changes are ignored and not recorded at the same moment.
        Object ignoring = IgnoreProgramChangesAspect.aspectOf().aroundAnnotatedMethod(
                joinPoint(() -> undoRedoManager.isIgnoringChanges() && !undoRedoManager.isRecordingChanges()));
        assertEquals(Boolean.TRUE, ignoring);
        // Afterwards the undo count is unchanged and ignoring is switched off again, so the aspect
        // restores the manager's state on the way out.
        assertEquals(steps, undoRedoManager.getUndoSteps());
        assertFalse(undoRedoManager.isIgnoringChanges());
    }

    @Test
    void commentWaypointAndHomeSettersAreRefusedOutsideACompoundChangeAndApplyInsideOne() {
        CommentNode comment = injector.getInstance(CommentNode.class);
        WaypointNode waypoint = injector.getInstance(WaypointNode.class);
        // The injector is asked for the API HomeNode type, and the result is cast to the internal
        // HomeNode, whose setConfig takes a HomeNodeConfig.
        HomeNode home = (HomeNode) injector.getInstance(com.ur.urcap.api.domain.program.nodes.builtin.HomeNode.class);
        WaypointNodeConfigFactory factory = waypoint.getConfigFactory();
        WaypointNodeConfig waypointConfig = factory.createVariablePositionConfig(factory.createSharedBlendParameters(), factory.createSharedMotionParameters());
        // Home config based on a waiting time of 3 seconds.
        HomeNodeConfig homeConfig = new HomeTimeNodeConfigImpl(injector.getInstance(SimpleValueFactory.class).createTime(3, Time.Unit.S));

        // Each setter throws outside a compound change. The asserts after it show that a refused
        // call left the node's value as it was.
        assertThrows(IllegalStateException.class, () -> comment.setComment("Outside"));
        assertThrows(IllegalStateException.class, () -> waypoint.setConfig(waypointConfig));
        assertThrows(IllegalStateException.class, () -> home.setConfig(homeConfig));
        assertNotEquals("Outside", comment.getComment());
        assertNotSame(waypointConfig, waypoint.getConfig());
        assertNotSame(homeConfig, home.getConfig());

        // All three setters run inside one recordChanges call. The body must yield a value, here
        // whatever home.setConfig returns.
        undoRedoManager.recordChanges(() -> {
            comment.setComment("Inside");
            waypoint.setConfig(waypointConfig);
            return home.setConfig(homeConfig);
        });
        assertEquals("Inside", comment.getComment());
        assertSame(waypointConfig, waypoint.getConfig());
        assertSame(homeConfig, home.getConfig());
    }

    /** A join point linked to its closure, as the woven code builds them. */
    private static ProceedingJoinPoint joinPoint(final Callable<Object> body) {
        // Describes a method-execution join point for a method named change on this class that
        // returns Object.
        Factory factory = new Factory("ProgramChangeAspectsTest.java", ProgramChangeAspectsTest.class);
        JoinPoint.StaticPart staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "change", ProgramChangeAspectsTest.class.getName(), "", "", "", "java.lang.Object"), 1);
        // The closure's state array holds one join point built from that static part. run ignores
        // its arguments and calls the body.
        AroundClosure closure = new AroundClosure(new Object[] {Factory.makeJP(staticPart, null, null)}) {
            @Override
            public Object run(Object[] args) throws Throwable {
                return body.call();
            }
        };
        // The library takes the join point from the state array and attaches this closure to it,
        // which is what proceed needs in order to reach run.
        return closure.linkStackClosureAndJoinPoint(69648);
    }
}
