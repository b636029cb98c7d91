package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.ur.urcap.api.domain.value.simple.AngularSpeed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetJointSpeedClosure extends AroundClosure {

	public GetJointSpeedClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AngularSpeed ret = MoveJMotionParametersImpl.getJointSpeedBody((MoveJMotionParametersImpl)state[0],(JoinPoint)state[1]);
		return ret;
	}
}
