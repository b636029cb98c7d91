/*
 * Wraps a call to ToolMotionParametersImpl.getToolAccelerationBody in an AspectJ AroundClosure so
 * around advice can proceed to it.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolMotionParametersImpl$AjcClosure3 extends AroundClosure {

    public ToolMotionParametersImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the target and join point stored at construction and ignores the run argument.
        return ToolMotionParametersImpl.getToolAccelerationBody((ToolMotionParametersImpl)state[0], (JoinPoint) state[1]);
    }
}
