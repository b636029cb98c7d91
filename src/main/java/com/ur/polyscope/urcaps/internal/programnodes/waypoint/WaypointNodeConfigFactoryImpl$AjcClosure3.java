/*
 * Proceeds into initDefaultFixedPositionConfig, forwarding the factory, provider, extractor and
 * join point from the state array in that order.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.polyscope.program.nodes.waypoint.WaypointNodeProvider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaypointNodeConfigFactoryImpl$AjcClosure3 extends AroundClosure {

    public WaypointNodeConfigFactoryImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Uses the same state layout as the initDefaultConfig closure but calls a different body
        // method, aroundBody2.
        return WaypointNodeConfigFactoryImpl.initDefaultFixedPositionConfig_aroundBody2(
                (WaypointNodeConfigFactoryImpl) state[0],
                (WaypointNodeProvider) state[1],
                (WaypointNodeConfigExtractor) state[2],
                (JoinPoint) state[3]);
    }
}
