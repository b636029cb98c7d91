/*
 * Defers a folder node's setName call as an AspectJ around closure, replaying it through
 * setNameBody on run.
 */
package com.ur.polyscope.urcaps.internal.programnodes;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FolderNodeImpl$SetNameClosure extends AroundClosure {
    public FolderNodeImpl$SetNameClosure(Object[] state) {
        super(state);
    }

    public Object run(final Object[] ajc$para) {
        final Object[] state = super.state;
        // Expects node, name and join point in that order.
        return FolderNodeImpl.setNameBody((FolderNodeImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
