// Stand-in for the host's aspect: refuses a null argument of a @NotNull parameter, then proceeds.
package com.ur.polyscope.valueobjects.aspects;

import com.ur.polyscope.valueobjects.validation.NotNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class NotNullArgumentAspect {
    private static final NotNullArgumentAspect INSTANCE = new NotNullArgumentAspect();

    public static NotNullArgumentAspect aspectOf() {
        return INSTANCE;
    }

    public Object aroundAnnotatedMethod(ProceedingJoinPoint joinPoint) {
        Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
        Annotation[][] annotations = method.getParameterAnnotations();
        Object[] args = joinPoint.getArgs();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation each : annotations[i]) {
                if (each instanceof NotNull && args[i] == null) {
                    throw new IllegalArgumentException("Argument " + (i + 1) + " of " + method.getName() + " must not be null");
                }
            }
        }
        return Proceed.proceed(joinPoint);
    }
}
