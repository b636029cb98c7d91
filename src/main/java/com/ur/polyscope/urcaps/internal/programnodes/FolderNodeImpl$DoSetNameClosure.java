/*
 * Defers a folder node's doSetName call as an AspectJ around closure, replaying it on run.
 */
package com.ur.polyscope.urcaps.internal.programnodes;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FolderNodeImpl$DoSetNameClosure extends AroundClosure {
    public FolderNodeImpl$DoSetNameClosure(Object[] state) {
        super(state);
    }

    public Object run(final Object[] ajc$para) {
        final Object[] state = super.state;
        // Expects node, name and join point in that order; otherwise a cast fails.
        return FolderNodeImpl.doSetNameBody((FolderNodeImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
