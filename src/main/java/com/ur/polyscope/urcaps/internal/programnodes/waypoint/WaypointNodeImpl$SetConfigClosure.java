/*
 * AspectJ around-closure for setting a waypoint node's config: its state array holds the node, the
 * new WaypointNodeConfig and the join point, and run passes them to setConfig_aroundBody2,
 * ignoring its own arguments.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaypointNodeImpl$SetConfigClosure extends AroundClosure {
    public WaypointNodeImpl$SetConfigClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return WaypointNodeImpl.setConfig_aroundBody2((WaypointNodeImpl) state[0], (WaypointNodeConfig) state[1], (JoinPoint) state[2]);
    }
}
