package com.ur.polyscope.urcaps.internal.aspects;

import com.ur.polyscope.program.undoredo.UndoRedoManager;
import com.ur.polyscope.urcaps.TestHost;

import java.util.concurrent.Callable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ProgramChangeAspectsTest {
    private UndoRedoManager undoRedoManager;

    @BeforeEach
    void setUp() throws Exception {
        undoRedoManager = TestHost.injector().getInstance(UndoRedoManager.class);
    }

    @Test
    void throwIfNonCompoundRefusesOutsideARecordedChangeAndProceedsInsideOne() {
        assertThrows(IllegalStateException.class,
                () -> ThrowIfNonCompoundProgramChangesAspect.aspectOf().aroundAnnotatedMethod(joinPoint(() -> "changed")));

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
        Object recording = CompoundProgramChangeAspect.aspectOf().aroundAnnotatedMethod(
                joinPoint(() -> undoRedoManager.isRecordingChanges()));
        assertEquals(Boolean.TRUE, recording);
        assertEquals(steps + 1, undoRedoManager.getUndoSteps());

        final IllegalArgumentException failure = new IllegalArgumentException("bad value");
        IllegalArgumentException thrown = assertThrows(IllegalArgumentException.class,
                () -> CompoundProgramChangeAspect.aspectOf().aroundAnnotatedMethod(joinPoint(() -> {
                    throw failure;
                })));
        assertSame(failure, thrown);
    }

    @Test
    void ignoreRunsTheJoinPointUnrecorded() throws Throwable {
        int steps = undoRedoManager.getUndoSteps();
        Object ignoring = IgnoreProgramChangesAspect.aspectOf().aroundAnnotatedMethod(
                joinPoint(() -> undoRedoManager.isIgnoringChanges() && !undoRedoManager.isRecordingChanges()));
        assertEquals(Boolean.TRUE, ignoring);
        assertEquals(steps, undoRedoManager.getUndoSteps());
        assertFalse(undoRedoManager.isIgnoringChanges());
    }

    /** A join point linked to its closure, as the woven code builds them. */
    private static ProceedingJoinPoint joinPoint(final Callable<Object> body) {
        Factory factory = new Factory("ProgramChangeAspectsTest.java", ProgramChangeAspectsTest.class);
        JoinPoint.StaticPart staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "change", ProgramChangeAspectsTest.class.getName(), "", "", "", "java.lang.Object"), 1);
        AroundClosure closure = new AroundClosure(new Object[] {Factory.makeJP(staticPart, null, null)}) {
            @Override
            public Object run(Object[] args) throws Throwable {
                return body.call();
            }
        };
        return closure.linkStackClosureAndJoinPoint(69648);
    }
}
