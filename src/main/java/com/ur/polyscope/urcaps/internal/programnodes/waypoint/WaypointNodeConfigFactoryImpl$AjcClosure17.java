/*
 * Runs the body of createJointMotionParameters for around advice by unpacking six state entries:
 * factory, angular speed and its ErrorHandler, angular acceleration and its ErrorHandler, then the
 * join point.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaypointNodeConfigFactoryImpl$AjcClosure17 extends AroundClosure {

    public WaypointNodeConfigFactoryImpl$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The ErrorHandler entries at indices 2 and 4 share a type, so swapping them would still
        // cast but pair each handler with the wrong value.
        return WaypointNodeConfigFactoryImpl.createJointMotionParameters_aroundBody16(
                (WaypointNodeConfigFactoryImpl) state[0],
                (AngularSpeed) state[1],
                (ErrorHandler) state[2],
                (AngularAcceleration) state[3],
                (ErrorHandler) state[4],
                (JoinPoint) state[5]);
    }
}
