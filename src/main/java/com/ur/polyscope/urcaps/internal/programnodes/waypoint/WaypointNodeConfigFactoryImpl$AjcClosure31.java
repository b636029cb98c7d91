/*
 * Proceeds into the no-argument createVariablePositionConfig body, whose state holds only the
 * factory and the join point.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaypointNodeConfigFactoryImpl$AjcClosure31 extends AroundClosure {

    public WaypointNodeConfigFactoryImpl$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only indices 0 and 1 of the state are read.
        return WaypointNodeConfigFactoryImpl.createVariablePositionConfig_aroundBody30(
                (WaypointNodeConfigFactoryImpl) state[0],
                (JoinPoint) state[1]);
    }
}
