package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.ur.urcap.api.domain.value.simple.Acceleration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetToolAccelerationClosure extends AroundClosure {

	public GetToolAccelerationClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		Acceleration ret = MoveLMotionParametersImpl.getToolAccelerationBody((MoveLMotionParametersImpl)state[0],(JoinPoint)state[1]);
		return ret;
	}
}
