package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMotionParameters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetMotionParametersClosure extends AroundClosure {

	public GetMotionParametersClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		MoveJMotionParameters ret = MoveJMoveNodeConfigImpl.getMotionParametersBody((MoveJMoveNodeConfigImpl)state[0],(JoinPoint)state[1]);
		return ret;
	}
}
