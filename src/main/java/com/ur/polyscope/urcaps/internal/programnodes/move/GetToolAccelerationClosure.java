/*
 * Lets AspectJ around advice proceed into MoveLMotionParametersImpl.getToolAccelerationBody,
 * returning its value unchanged.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetToolAccelerationClosure extends AroundClosure {

	public GetToolAccelerationClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// run ignores its args; state[0] must be a MoveLMotionParametersImpl and state[1] a
		// JoinPoint, or a cast fails.
		return MoveLMotionParametersImpl.getToolAccelerationBody((MoveLMotionParametersImpl)state[0],(JoinPoint)state[1]);
	}
}
