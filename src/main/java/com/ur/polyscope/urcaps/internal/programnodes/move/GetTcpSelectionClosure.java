package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetTcpSelectionClosure extends AroundClosure {

	public GetTcpSelectionClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		TCPSelection ret = MoveJMoveNodeConfigImpl.getTcpSelectionBody((MoveJMoveNodeConfigImpl)state[0],(JoinPoint)state[1]);
		return ret;
	}
}
