/*
 * Proceeds into the createVariablePositionConfig overload that takes a Variable, forwarding the
 * Variable, blend parameters and motion parameters from five state entries, with the join point
 * last.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;
import com.ur.urcap.api.domain.variable.Variable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaypointNodeConfigFactoryImpl$AjcClosure35 extends AroundClosure {

    public WaypointNodeConfigFactoryImpl$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body method is static, so the factory instance travels as state[0] rather than as a
        // receiver, and a null there is cast and passed on as is.
        return WaypointNodeConfigFactoryImpl.createVariablePositionConfig_aroundBody34(
                (WaypointNodeConfigFactoryImpl) state[0],
                (Variable) state[1],
                (BlendParameters) state[2],
                (WaypointMotionParameters) state[3],
                (JoinPoint) state[4]);
    }
}
