/*
 * Lets the around advice resume creating a move node config factory: run unpacks the node,
 * provider and join point by slot position and calls the actual body.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateMoveNodeConfigFactoryClosure extends AroundClosure {
	public CreateMoveNodeConfigFactoryClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		MoveNodeImpl moveNode = (MoveNodeImpl) state[0];
		Provider provider = (Provider) state[1];
		return MoveNodeImpl.createMoveNodeConfigFactory_aroundBody0(moveNode, provider, (JoinPoint) state[2]);
	}
}
