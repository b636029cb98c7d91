/*
 * Wraps ToolMotionParametersImpl.getTypeBody in an AspectJ AroundClosure so around advice can
 * proceed to the original method.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolMotionParametersImpl$AjcClosure5 extends AroundClosure {

    public ToolMotionParametersImpl$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Takes its inputs from the constructor state and ignores the run argument.
        return ToolMotionParametersImpl.getTypeBody((ToolMotionParametersImpl)state[0], (JoinPoint) state[1]);
    }
}
