/*
 * Proceeds into the two-argument createFixedPositionConfig body, passing the factory,
 * BlendParameters, WaypointMotionParameters and join point from the closure state.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaypointNodeConfigFactoryImpl$AjcClosure23 extends AroundClosure {

    public WaypointNodeConfigFactoryImpl$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Each createFixedPositionConfig overload has its own closure class and numbered body
        // method, and this one reads exactly four state entries.
        return WaypointNodeConfigFactoryImpl.createFixedPositionConfig_aroundBody22(
                (WaypointNodeConfigFactoryImpl) state[0],
                (BlendParameters) state[1],
                (WaypointMotionParameters) state[2],
                (JoinPoint) state[3]);
    }
}
