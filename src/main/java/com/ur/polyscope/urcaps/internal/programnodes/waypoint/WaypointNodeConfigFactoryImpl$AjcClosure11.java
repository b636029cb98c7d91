/*
 * Carries a call to createWaypointBlendParameter through around advice, unpacking a three-element
 * state of factory, Blend and join point.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.urcap.api.domain.value.blend.Blend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaypointNodeConfigFactoryImpl$AjcClosure11 extends AroundClosure {

    public WaypointNodeConfigFactoryImpl$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the state captured at construction, not args, so a wrongly typed element there
        // raises ClassCastException.
        return WaypointNodeConfigFactoryImpl.createWaypointBlendParameter_aroundBody10(
                (WaypointNodeConfigFactoryImpl) state[0],
                (Blend) state[1],
                (JoinPoint) state[2]);
    }
}
