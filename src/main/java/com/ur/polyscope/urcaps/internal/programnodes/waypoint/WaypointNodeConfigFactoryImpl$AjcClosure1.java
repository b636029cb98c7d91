/*
 * Lets around advice proceed into the body of initDefaultConfig by handing the four values held in
 * the closure's state array to the static body method.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.polyscope.program.nodes.waypoint.WaypointNodeProvider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaypointNodeConfigFactoryImpl$AjcClosure1 extends AroundClosure {

    public WaypointNodeConfigFactoryImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is not read, and the element order must match the body's parameters
        // or the casts throw.
        return WaypointNodeConfigFactoryImpl.initDefaultConfig_aroundBody0(
                (WaypointNodeConfigFactoryImpl) state[0],
                (WaypointNodeProvider) state[1],
                (WaypointNodeConfigExtractor) state[2],
                (JoinPoint) state[3]);
    }
}
