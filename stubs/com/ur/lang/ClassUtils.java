// Stand-in for the host's language utilities: class and annotation helpers.
package com.ur.lang;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public class ClassUtils {
    public static <A extends Annotation> A getAnnotation(Method method, Class<A> annotationClass) {
        return method.getAnnotation(annotationClass);
    }
}
