/*
 * Proceeds into the two-Percentage createOptiMoveMotionParameters body, unpacking the factory,
 * both percentages and the join point.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.urcap.api.domain.value.simple.Percentage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaypointNodeConfigFactoryImpl$AjcClosure37 extends AroundClosure {

    public WaypointNodeConfigFactoryImpl$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Both percentages share a type, so only the state order tells which becomes the first
        // argument and which the second.
        return WaypointNodeConfigFactoryImpl.createOptiMoveMotionParameters_aroundBody36(
                (WaypointNodeConfigFactoryImpl) state[0],
                (Percentage) state[1],
                (Percentage) state[2],
                (JoinPoint) state[3]);
    }
}
