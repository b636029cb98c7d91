package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetFeatureSelectionClosure extends AroundClosure {

	public GetFeatureSelectionClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		FeatureSelection ret = MoveJMoveNodeConfigImpl.getFeatureSelectionBody((MoveJMoveNodeConfigImpl)state[0],(JoinPoint)state[1]);
		return ret;
	}
}
