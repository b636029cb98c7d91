/*
 * Defers a folder node's subtree-hidden query as an AspectJ around closure, replaying it on run.
 */
package com.ur.polyscope.urcaps.internal.programnodes;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FolderNodeImpl$IsSubtreeHiddenClosure extends AroundClosure {
    public FolderNodeImpl$IsSubtreeHiddenClosure(Object[] state) {
        super(state);
    }

    public Object run(final Object[] ajc$para) {
        final Object[] state = super.state;
        // run must return Object, so Conversions boxes the primitive boolean result.
        return Conversions.booleanObject(FolderNodeImpl.isSubtreeHiddenBody((FolderNodeImpl) state[0], (JoinPoint) state[1]));
    }
}
