/*
 * Lets around advice proceed into ActiveTCPSelectionImpl.getTypeBody: run unpacks the captured
 * selection at state[0] and the join point at state[1], ignoring args.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.tcp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActiveTCPSelectionClosure extends AroundClosure {
    public ActiveTCPSelectionClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return ActiveTCPSelectionImpl.getTypeBody((ActiveTCPSelectionImpl)state[0], (JoinPoint)state[1]);
    }
}
