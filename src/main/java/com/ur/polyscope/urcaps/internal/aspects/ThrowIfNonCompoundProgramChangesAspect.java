/*
 * Before each method annotated with ThrowIfNonCompoundProgramChanges runs, asks the injected
 * UndoRedoManager to check the current change. The method proceeds only if that call returns
 * normally; whatever the call throws reaches the caller, and the method body never runs. The
 * manager is static, so it must be injected before any annotated method is called.
 */
package com.ur.polyscope.urcaps.internal.aspects;

import com.ur.polyscope.program.undoredo.UndoRedoManager;

import javax.inject.Inject;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class ThrowIfNonCompoundProgramChangesAspect {
    private static UndoRedoManager undoRedoManager;
    private static final ThrowIfNonCompoundProgramChangesAspect INSTANCE = new ThrowIfNonCompoundProgramChangesAspect();

    @Inject
    public static void setUndoRedoManager(UndoRedoManager undoRedoManager) {
        ThrowIfNonCompoundProgramChangesAspect.undoRedoManager = undoRedoManager;
    }

    @Around("execution(@(com.ur.polyscope.program.undoredo.ThrowIfNonCompoundProgramChanges) * *.*(..))")
    public Object aroundAnnotatedMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        undoRedoManager.throwIfNonCompoundProgramChange();
        return joinPoint.proceed();
    }

    public static ThrowIfNonCompoundProgramChangesAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * Static getter for the injected manager field; it returns null until setUndoRedoManager has
     * run.
     */
    public static UndoRedoManager ajc$inlineAccessFieldGet$com_ur_polyscope_urcaps_internal_aspects_ThrowIfNonCompoundProgramChangesAspect$com_ur_polyscope_urcaps_internal_aspects_ThrowIfNonCompoundProgramChangesAspect$undoRedoManager() {
        return undoRedoManager;
    }
}
