/*
 * Resumes a setConfig call for the around advice: run takes the move node from slot 0, the new
 * config from slot 1 and the join point from slot 2, then returns the body's result.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetConfigClosure extends AroundClosure {
	public SetConfigClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		MoveNodeImpl moveNode = (MoveNodeImpl) state[0];
		MoveNodeConfig moveNodeConfig = (MoveNodeConfig) state[1];
		return MoveNodeImpl.setConfig_aroundBody6(moveNode, moveNodeConfig, (JoinPoint) state[2]);
	}
}
