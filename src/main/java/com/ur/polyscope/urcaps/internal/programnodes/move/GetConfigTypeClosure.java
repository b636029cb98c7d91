package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfig.ConfigType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetConfigTypeClosure extends AroundClosure {

	public GetConfigTypeClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		ConfigType ret = MoveJMoveNodeConfigImpl.getConfigTypeBody((MoveJMoveNodeConfigImpl)state[0],(JoinPoint)state[1]);
		return ret;
	}
}
