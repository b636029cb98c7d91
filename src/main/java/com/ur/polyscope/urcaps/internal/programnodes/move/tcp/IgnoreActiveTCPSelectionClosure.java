/*
 * Lets around advice proceed into IgnoreActiveTCPSelectionImpl.getTypeBody; run casts state[0] to
 * the selection and state[1] to the join point, ignoring the args it receives.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.tcp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IgnoreActiveTCPSelectionClosure extends AroundClosure {
    public IgnoreActiveTCPSelectionClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return IgnoreActiveTCPSelectionImpl.getTypeBody((IgnoreActiveTCPSelectionImpl)state[0], (JoinPoint)state[1]);
    }
}
