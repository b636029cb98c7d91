/*
 * Proceeds into the single-Percentage overload of createOptiMoveMotionParameters, forwarding the
 * factory, one percentage and the join point.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.urcap.api.domain.value.simple.Percentage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaypointNodeConfigFactoryImpl$AjcClosure39 extends AroundClosure {

    public WaypointNodeConfigFactoryImpl$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Its body is aroundBody38, separate from the two-Percentage body that
        // WaypointNodeConfigFactoryImpl$AjcClosure37 calls.
        return WaypointNodeConfigFactoryImpl.createOptiMoveMotionParameters_aroundBody38(
                (WaypointNodeConfigFactoryImpl) state[0],
                (Percentage) state[1],
                (JoinPoint) state[2]);
    }
}
