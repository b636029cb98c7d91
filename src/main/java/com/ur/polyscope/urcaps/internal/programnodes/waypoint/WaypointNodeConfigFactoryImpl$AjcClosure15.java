/*
 * Forwards the factory, a Time, its ErrorHandler and the join point from the closure state into
 * the body of createTimeMotionParameters when around advice proceeds.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.simple.Time;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaypointNodeConfigFactoryImpl$AjcClosure15 extends AroundClosure {

    public WaypointNodeConfigFactoryImpl$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indices 0 to 3 must follow the body method's parameter order, and the array passed to
        // run is never consulted.
        return WaypointNodeConfigFactoryImpl.createTimeMotionParameters_aroundBody14(
                (WaypointNodeConfigFactoryImpl) state[0],
                (Time) state[1],
                (ErrorHandler) state[2],
                (JoinPoint) state[3]);
    }
}
