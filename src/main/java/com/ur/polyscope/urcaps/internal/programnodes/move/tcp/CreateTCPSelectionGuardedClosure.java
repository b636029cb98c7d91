/*
 * Lets around advice proceed into TCPSelectionFactoryImpl.createTCPSelectionCheckedBody with the
 * captured TCP argument.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.tcp;

import com.ur.urcap.api.domain.tcp.TCP;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateTCPSelectionGuardedClosure extends AroundClosure {
    public CreateTCPSelectionGuardedClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects state as factory, TCP, then join point; a different layout makes one of these
        // casts throw ClassCastException.
        return TCPSelectionFactoryImpl.createTCPSelectionCheckedBody((TCPSelectionFactoryImpl)state[0], (TCP)state[1], (JoinPoint)state[2]);
    }
}
