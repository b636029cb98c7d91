/*
 * Lets around advice proceed into TCPSelectionFactoryImpl.createActiveTCPSelectionBody; run casts
 * state[0] to the factory and state[1] to the join point and ignores args.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.tcp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateActiveTCPSelectionClosure extends AroundClosure {
    public CreateActiveTCPSelectionClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return TCPSelectionFactoryImpl.createActiveTCPSelectionBody((TCPSelectionFactoryImpl)state[0], (JoinPoint)state[1]);
    }
}
