/*
 * Lets AspectJ around advice proceed into MoveJMoveNodeConfigImpl.getTcpSelectionBody, returning
 * its value unchanged.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetTcpSelectionClosure extends AroundClosure {

	public GetTcpSelectionClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The args passed in are unused; state[0] must be the instance and state[1] the JoinPoint
		// for the casts.
		return MoveJMoveNodeConfigImpl.getTcpSelectionBody((MoveJMoveNodeConfigImpl)state[0],(JoinPoint)state[1]);
	}
}
