/*
 * Lets AspectJ around advice proceed into MoveJMoveNodeConfigImpl.getConfigTypeBody, the
 * config-type lookup.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetConfigTypeClosure extends AroundClosure {

	public GetConfigTypeClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// run ignores its own args; state[0] must be the target instance and state[1] its
		// JoinPoint, else a cast throws.
		return MoveJMoveNodeConfigImpl.getConfigTypeBody((MoveJMoveNodeConfigImpl)state[0],(JoinPoint)state[1]);
	}
}
