/*
 * Proceeds into the createFixedPositionConfig overload that takes a Pose and JointPositions,
 * forwarding six state entries that end with blend parameters, motion parameters and the join
 * point.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaypointNodeConfigFactoryImpl$AjcClosure25 extends AroundClosure {

    public WaypointNodeConfigFactoryImpl$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indices 1 and 2 hold the Pose and JointPositions, and because the run argument array is
        // not read, the call always uses the values stored when the closure was built.
        return WaypointNodeConfigFactoryImpl.createFixedPositionConfig_aroundBody24(
                (WaypointNodeConfigFactoryImpl) state[0],
                (Pose) state[1],
                (JointPositions) state[2],
                (BlendParameters) state[3],
                (WaypointMotionParameters) state[4],
                (JoinPoint) state[5]);
    }
}
