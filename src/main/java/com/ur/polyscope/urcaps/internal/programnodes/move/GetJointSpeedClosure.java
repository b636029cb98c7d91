/*
 * Lets AspectJ around advice proceed into MoveJMotionParametersImpl.getJointSpeedBody, returning
 * its value unchanged.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetJointSpeedClosure extends AroundClosure {

	public GetJointSpeedClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Only the stored state matters here: state[0] is the instance, state[1] its JoinPoint,
		// and the args are ignored.
		return MoveJMotionParametersImpl.getJointSpeedBody((MoveJMotionParametersImpl)state[0],(JoinPoint)state[1]);
	}
}
