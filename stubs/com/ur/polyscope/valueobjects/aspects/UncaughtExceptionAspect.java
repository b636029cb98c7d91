// Stand-in for the host's aspect around URCap API calls: proceeds and rethrows what the call throws, unchanged.
package com.ur.polyscope.valueobjects.aspects;

import org.aspectj.lang.ProceedingJoinPoint;

public class UncaughtExceptionAspect {
    private static final UncaughtExceptionAspect INSTANCE = new UncaughtExceptionAspect();

    public static UncaughtExceptionAspect aspectOf() {
        return INSTANCE;
    }

    public Object aroundMethod(ProceedingJoinPoint joinPoint) {
        return Proceed.proceed(joinPoint);
    }
}
