/*
 * Resumes a getConfig call for the around advice, taking the move node from slot 0 and the join
 * point from slot 1 of the captured state.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetConfigClosure extends AroundClosure {
	public GetConfigClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		MoveNodeImpl moveNode = (MoveNodeImpl) state[0];
		return MoveNodeImpl.getConfig_aroundBody8(moveNode, (JoinPoint) state[1]);
	}
}
