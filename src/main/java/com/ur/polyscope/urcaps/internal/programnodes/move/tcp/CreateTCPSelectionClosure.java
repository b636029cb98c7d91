/*
 * Lets around advice proceed into TCPSelectionFactoryImpl.createTCPSelectionBody, passing the
 * captured TCP argument through.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.tcp;

import com.ur.urcap.api.domain.tcp.TCP;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateTCPSelectionClosure extends AroundClosure {
    public CreateTCPSelectionClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is factory, TCP, then join point; the args array given to run is not used.
        return TCPSelectionFactoryImpl.createTCPSelectionBody((TCPSelectionFactoryImpl)state[0], (TCP)state[1], (JoinPoint)state[2]);
    }
}
