package com.ur.polyscope.urcaps.internal;

import com.ur.polyscope.urcaps.ClassManager;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ClassManagerImpl extends SecurityManager implements ClassManager {

    private Set<Class> filter = new HashSet<>();

    @Inject
    public ClassManagerImpl() {
    }

    @Override
    public ClassManager addFilterClass(Class filterClass) {
        filter.add(filterClass);
        return this;
    }

    public Class getCallingClass(Class<?> thisClass) {
        final Class[] classContext = getClassContextFromSecurityManager();

        final int length = classContext.length;
        if (length < 2) return classContext[0];

        final int idx = getIndexOfFirstFilteredClass(classContext);
        if (idx == length - 1) return classContext[idx];

        Class caller = classContext[idx + 1];
        for(int i = idx + 1; i < length; i++) {
            Class aClass = classContext[i];
            if (!isAspectJMethod(thisClass, aClass) && !aClass.equals(thisClass)) {
                caller = aClass;
                break;
            }
        }
        return caller;
    }

    /**
     * TODO: decide if we should fail entirely if an aspectJ method cannot be found? ie account for the
     * TODO: cases isAspectJMethod does not anticipate. Give the programmer a clear error message indicating which aspects are being applied to a method?
     */
    private boolean isAspectJMethod(Class<?> originalClass, Class<?> currentClass) {
        return isAspectJMethod(originalClass.getCanonicalName(), currentClass.getName());
    }

    /**
     * As this will be aspected this method exists to make this method testable. No concrete type is required to
     * test whether class names are aspected.
     */
    protected boolean isAspectJMethod(String originalClassCanonicalName, String currentClassName) {
        boolean result = currentClassName.startsWith(originalClassCanonicalName) && currentClassName.contains("$AjcClosure");
        result |= currentClassName.startsWith("org.aspectj.");
        result |= currentClassName.contains("aspects") && currentClassName.startsWith("com.ur.polyscope.");
        return result;
    }

    private int getIndexOfFirstFilteredClass(Class[] classContext) {
        int i = skipSelf(classContext);

        for(int j = i, length = classContext.length; j < length; j++) {
            Class cls = classContext[j];
            if (filter.contains(cls)) {
                return j;
            }
        }
        return i - 1;
    }

    /**
     * Returns the index of the first frame in the context that does not belong to this class.
     */
    private int skipSelf(Class[] classContext) {
        int length = classContext.length;
        int i = 0;
        while (i < length) {
            Class cls = classContext[i];
            if (cls.equals(getClass())) {
                i++;
            } else {
                break;
            }
        }
        return i;
    }

    // for testing
    Class[] getClassContextFromSecurityManager() {
        return getClassContext();
    }
}
