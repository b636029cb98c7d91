package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.ur.urcap.api.domain.value.simple.Speed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetToolSpeedClosure extends AroundClosure {

	public GetToolSpeedClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		Speed ret = MoveLMotionParametersImpl.getToolSpeedBody((MoveLMotionParametersImpl)state[0],(JoinPoint)state[1]);
		return ret;
	}
}
