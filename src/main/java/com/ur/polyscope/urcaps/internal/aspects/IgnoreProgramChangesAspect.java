/*
 * Around every method annotated with IgnoreProgramChanges, decides whether to run the body through
 * UndoRedoManager.ignoreChanges or to call it directly. The decision combines the current thread
 * with the annotation's NonUIThreadOnly element: the method runs plainly only when the thread
 * counts as a UI or event thread and that element is true. Failures inside ignoreChanges are
 * captured and annotated with the class context if a handler was injected. They are rethrown
 * afterwards, in the same pattern as the compound change aspect. The manager and handler are
 * static and injected.
 */
package com.ur.polyscope.urcaps.internal.aspects;

import com.ur.exception.CustomUncaughtExceptionHandler;
import com.ur.lang.ClassUtils;
import com.ur.lang.StringUtils;
import com.ur.polyscope.program.undoredo.IgnoreProgramChanges;
import com.ur.polyscope.program.undoredo.IgnoredChanges;
import com.ur.polyscope.program.undoredo.UndoRedoManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;
import javax.swing.SwingUtilities;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class IgnoreProgramChangesAspect extends SecurityManager {
    private static UndoRedoManager undoRedoManager;
    private static final IgnoreProgramChangesAspect INSTANCE = new IgnoreProgramChangesAspect();
    private static CustomUncaughtExceptionHandler exceptionHandler;

    @Inject
    public static void setUndoRedoManager(UndoRedoManager undoRedoManager) {
        IgnoreProgramChangesAspect.undoRedoManager = undoRedoManager;
    }

    @com.google.inject.Inject(optional = true)
    public synchronized static void setCustomExceptionHandler(CustomUncaughtExceptionHandler customExceptionHandler) {
        exceptionHandler = customExceptionHandler;
    }

    @Around("execution(@(com.ur.polyscope.program.undoredo.IgnoreProgramChanges) * *.*(..))")
    public Object aroundAnnotatedMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        if (shouldProceedWithIgnore(joinPoint)) {
            return proceedWithIgnoring(joinPoint);
        }

        return joinPoint.proceed();
    }

    private boolean shouldProceedWithIgnore(ProceedingJoinPoint joinPoint) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // Example: on the event dispatch thread with NonUIThreadOnly true, both tests fail and the
        // result is false, so changes are not ignored. On a worker thread the first test already
        // yields true and the annotation is never read.
        if (!isUiOrEventThread() || !isNonUIThreadOnly(joinPoint)) {
            return true;
        }

        return false;
    }

    private Object proceedWithIgnoring(final ProceedingJoinPoint joinPoint) throws Throwable {
        // Holds any exception from the join point so it can be rethrown after ignoring
        final Throwable[] exception = new Throwable[1];
        Object returnObject = undoRedoManager.ignoreChanges(new IgnoredChanges() {
            @Override
            public Object executeChanges() {
                Object object = null;
                try {
                    // Goes through joinPointProceed rather than calling proceed directly; that
                    // method is package-private and non-final, so a subclass can replace the call.
                    object = joinPointProceed(joinPoint);
                } catch (Throwable t) {
                    exception[0] = t;
                }
                return object;
            }
        });

        if (exception[0] != null) {
            if (exceptionHandler != null) {
                exceptionHandler.setStackTraceClassesForThrowable(getClassContext(), exception[0]);
            }
            throw exception[0];
        }

        return returnObject;
    }

    Object joinPointProceed(ProceedingJoinPoint joinPoint) throws Throwable {
        return joinPoint.proceed();
    }

    boolean isNonUIThreadOnly(ProceedingJoinPoint joinPoint) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // If no IgnoreProgramChanges annotation is found on the method, the result falls through
        // to false, which makes shouldProceedWithIgnore choose ignoring.
        Annotation ann = ClassUtils.getAnnotation(getMethod(joinPoint), IgnoreProgramChanges.class);
        if (ann != null) {
            // The element is looked up by name and invoked reflectively. getDeclaredMethod throws
            // NoSuchMethodException rather than returning null when the element is absent, and
            // that exception propagates out of the advice.
            Method nonuiThreadOnlyMethod = ann.annotationType().getDeclaredMethod("NonUIThreadOnly");
            if (nonuiThreadOnlyMethod != null) {
                return (boolean) nonuiThreadOnlyMethod.invoke(ann);
            }
        }

        return false;
    }

    private Method getMethod(ProceedingJoinPoint proceedingJoinPoint) {
        // The cast holds because the pointcut matches method executions only.
        MethodSignature signature = (MethodSignature) proceedingJoinPoint.getSignature();
        return signature.getMethod();
    }

    private static boolean isUiOrEventThread() {
        // The thread counts as a UI thread if it is the Swing event dispatch thread or if its name
        // exactly equals one of the listed names.
        if (!SwingUtilities.isEventDispatchThread() && !StringUtils.equalsAny(Thread.currentThread().getName(),
                new String[]{"AWT-EventQueue-0", "AWT-EventQueue-1", "AWT-EventQueue-2", "Thread-0"})) {
            return false;
        }
        return true;
    }

    public static IgnoreProgramChangesAspect aspectOf() {
        return INSTANCE;
    }
}
