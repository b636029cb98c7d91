/*
 * Defers a folder node's name lookup as an AspectJ around closure; run returns the body's result.
 */
package com.ur.polyscope.urcaps.internal.programnodes;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FolderNodeImpl$GetNameClosure extends AroundClosure {
    public FolderNodeImpl$GetNameClosure(Object[] state) {
        super(state);
    }

    public Object run(final Object[] ajc$para) {
        final Object[] state = super.state;
        // Expects the node, then the join point, in state.
        return FolderNodeImpl.getNameBody((FolderNodeImpl) state[0], (JoinPoint) state[1]);
    }
}
