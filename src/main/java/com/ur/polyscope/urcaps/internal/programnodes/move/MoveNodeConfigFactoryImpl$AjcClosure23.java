/*
 * An AspectJ AroundClosure that runs createMoveLConfig_aroundBody22 with MoveLMotionParameters and
 * a Feature taken from its stored state.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMotionParameters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveNodeConfigFactoryImpl$AjcClosure23 extends AroundClosure {
    public MoveNodeConfigFactoryImpl$AjcClosure23(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot order is factory, motion parameters, feature, then join point in slot 3. The body's
        // return value goes straight to the advice, and run's args are not consulted.
        return MoveNodeConfigFactoryImpl.createMoveLConfig_aroundBody22(
                (MoveNodeConfigFactoryImpl) state[0],
                (MoveLMotionParameters) state[1],
                (Feature) state[2],
                (JoinPoint) state[3]);
    }
}
