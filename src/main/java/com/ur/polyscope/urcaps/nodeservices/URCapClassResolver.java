/*
 * Returns the runtime class of the given object; a null argument throws NullPointerException.
 */
package com.ur.polyscope.urcaps.nodeservices;

public final class URCapClassResolver {
    private URCapClassResolver() {
    }

    public static Class<?> getURCapClass(Object urcapObject) {
        return urcapObject.getClass();
    }
}
