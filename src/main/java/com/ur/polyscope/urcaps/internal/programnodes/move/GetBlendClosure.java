/*
 * Lets the uncaught exception aspect resume getBlend by passing slot 0's parameters object and
 * slot 1's join point to getBlendBody.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetBlendClosure extends AroundClosure {
	public GetBlendClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return MovePMotionParametersImpl.getBlendBody((MovePMotionParametersImpl) state[0], (JoinPoint) state[1]);
	}
}
