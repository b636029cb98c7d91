/*
 * Wraps every method annotated with CompoundProgramChange so that its whole body runs inside one
 * UndoRedoManager.recordChanges call, which groups its program edits as one recorded change. The
 * manager and the optional exception handler are static fields set by injection, so
 * setUndoRedoManager must run before any annotated method executes. A throwable from the method is
 * caught inside the callback and held until recording returns. It is then given the caller's class
 * context if a handler is present, and rethrown.
 */
package com.ur.polyscope.urcaps.internal.aspects;

import com.ur.exception.CustomUncaughtExceptionHandler;
import com.ur.polyscope.program.undoredo.UndoRedoManager;
import com.ur.polyscope.program.undoredo.UndoableChanges;

import javax.inject.Inject;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class CompoundProgramChangeAspect extends SecurityManager {
    private static UndoRedoManager undoRedoManager;
    /**
     * aspectOf hands back this single instance; all the advice's state lives in the static fields.
     */
    private static final CompoundProgramChangeAspect INSTANCE = new CompoundProgramChangeAspect();
    private static CustomUncaughtExceptionHandler exceptionHandler;

    @Inject
    public static void setUndoRedoManager(UndoRedoManager undoRedoManager) {
        CompoundProgramChangeAspect.undoRedoManager = undoRedoManager;
    }

    @com.google.inject.Inject(optional = true)
    public synchronized static void setCustomExceptionHandler(CustomUncaughtExceptionHandler customExceptionHandler) {
        exceptionHandler = customExceptionHandler;
    }

    @Around("execution(@(com.ur.polyscope.program.undoredo.CompoundProgramChange) * *.*(..))")
    public Object aroundAnnotatedMethod(final ProceedingJoinPoint joinPoint) throws Throwable {
        // Holds any exception from the join point so it can be rethrown after recording
        final Throwable[] exception = new Throwable[1];
        // executeChanges cannot throw a checked Throwable, so proceed runs inside it and failures
        // are stashed in the array instead of escaping recordChanges.
        Object returnedObject = undoRedoManager.recordChanges(new UndoableChanges() {
            @Override
            public Object executeChanges() {
                Object object = null;
                try {
                    object = joinPoint.proceed();
                } catch (Throwable t) {
                    exception[0] = t;
                }
                return object;
            }
        });

        if (exception[0] != null) {
            if (exceptionHandler != null) {
                // getClassContext, inherited from SecurityManager, supplies the classes on the
                // current call stack, which is why the aspect extends SecurityManager.
                exceptionHandler.setStackTraceClassesForThrowable(getClassContext(), exception[0]);
            }
            // The rethrow happens only after recordChanges has returned, so the manager completes
            // its call before the caller sees the failure; returnedObject is discarded in this
            // case.
            throw exception[0];
        }

        return returnedObject;
    }

    public static CompoundProgramChangeAspect aspectOf() {
        return INSTANCE;
    }
}
