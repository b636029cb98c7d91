/*
 * Proceeds into the createFixedPositionConfig overload that takes PositionParameters, unpacking
 * five state entries: factory, position, blend parameters, motion parameters and join point.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;
import com.ur.urcap.api.domain.value.robotposition.PositionParameters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaypointNodeConfigFactoryImpl$AjcClosure29 extends AroundClosure {

    public WaypointNodeConfigFactoryImpl$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // This closure targets body 28 rather than the Pose overload's body 24, and the state must
        // hold at least five entries or reading state[4] throws.
        return WaypointNodeConfigFactoryImpl.createFixedPositionConfig_aroundBody28(
                (WaypointNodeConfigFactoryImpl) state[0],
                (PositionParameters) state[1],
                (BlendParameters) state[2],
                (WaypointMotionParameters) state[3],
                (JoinPoint) state[4]);
    }
}
