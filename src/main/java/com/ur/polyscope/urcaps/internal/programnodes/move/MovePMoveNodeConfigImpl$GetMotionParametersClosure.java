/*
 * Lets AspectJ around advice proceed into MovePMoveNodeConfigImpl.getMotionParametersBody.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MovePMoveNodeConfigImpl$GetMotionParametersClosure extends AroundClosure {
	public MovePMoveNodeConfigImpl$GetMotionParametersClosure(Object[] state) {
		super(state);
	}

	/**
	 * Ignores args; state[0] must be the config instance and state[1] its join point.
	 */
	public Object run(Object[] args) {
		Object[] state = super.state;
		return MovePMoveNodeConfigImpl.getMotionParametersBody((MovePMoveNodeConfigImpl) state[0], (JoinPoint) state[1]);
	}
}
