// Stand-in helper for the host's aspects: proceeds a join point, rethrowing its throwable unchanged and undeclared.
package com.ur.polyscope.valueobjects.aspects;

import org.aspectj.lang.ProceedingJoinPoint;

final class Proceed {
    private Proceed() {
    }

    static Object proceed(ProceedingJoinPoint joinPoint) {
        try {
            return joinPoint.proceed();
        } catch (Throwable t) {
            throw Proceed.<RuntimeException>sneaky(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
