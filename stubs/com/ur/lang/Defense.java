// Stand-in for the host's language utilities: argument checks.
package com.ur.lang;

public class Defense {
    public static void notNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Argument must not be null");
        }
    }
}
