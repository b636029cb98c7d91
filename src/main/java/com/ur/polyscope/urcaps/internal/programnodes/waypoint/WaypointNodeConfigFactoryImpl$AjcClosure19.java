/*
 * Proceeds into createToolMotionParameters with six state entries: factory, Speed, its
 * ErrorHandler, Acceleration, its ErrorHandler and the join point.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Speed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaypointNodeConfigFactoryImpl$AjcClosure19 extends AroundClosure {

    public WaypointNodeConfigFactoryImpl$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The handlers at indices 2 and 4 have the same type, so only the order of the state array
        // decides which one goes with speed and which with acceleration.
        return WaypointNodeConfigFactoryImpl.createToolMotionParameters_aroundBody18(
                (WaypointNodeConfigFactoryImpl) state[0],
                (Speed) state[1],
                (ErrorHandler) state[2],
                (Acceleration) state[3],
                (ErrorHandler) state[4],
                (JoinPoint) state[5]);
    }
}
