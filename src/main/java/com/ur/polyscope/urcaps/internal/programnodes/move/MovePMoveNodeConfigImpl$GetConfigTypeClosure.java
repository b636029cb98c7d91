/*
 * Lets AspectJ around advice proceed into MovePMoveNodeConfigImpl.getConfigTypeBody.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MovePMoveNodeConfigImpl$GetConfigTypeClosure extends AroundClosure {
	public MovePMoveNodeConfigImpl$GetConfigTypeClosure(Object[] state) {
		super(state);
	}

	/**
	 * Ignores args; state[0] must be the config instance and state[1] its join point.
	 */
	public Object run(Object[] args) {
		Object[] state = super.state;
		return MovePMoveNodeConfigImpl.getConfigTypeBody((MovePMoveNodeConfigImpl) state[0], (JoinPoint) state[1]);
	}
}
