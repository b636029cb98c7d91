/*
 * AspectJ around-closure that, when the advice proceeds, runs AbstractProgramNode's createRealNode
 * body with the node and join point held in its state.
 */
package com.ur.polyscope.urcaps.internal.programnodes;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AbstractProgramNode$AjcClosure1 extends AroundClosure {
	public AbstractProgramNode$AjcClosure1(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return AbstractProgramNode.createRealNode_aroundBody0((AbstractProgramNode) state[0], (JoinPoint) state[1]);
	}
}
