/*
 * Defers a folder node's set-subtree-hidden call as an AspectJ around closure, replaying it on
 * run.
 */
package com.ur.polyscope.urcaps.internal.programnodes;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FolderNodeImpl$SetSubtreeHiddenClosure extends AroundClosure {
    public FolderNodeImpl$SetSubtreeHiddenClosure(Object[] state) {
        super(state);
    }

    public Object run(final Object[] ajc$para) {
        final Object[] state = super.state;
        // The flag sits boxed in state[1], so Conversions unboxes it before the call.
        return FolderNodeImpl.setSubtreeHiddenBody((FolderNodeImpl) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
    }
}
