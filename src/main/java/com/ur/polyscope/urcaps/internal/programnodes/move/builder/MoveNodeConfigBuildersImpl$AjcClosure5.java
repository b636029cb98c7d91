/*
 * Lets AspectJ around advice resume building a MoveL configuration builder; run takes the builders
 * object and join point from the captured state and returns what createMoveLConfigBuilderBody
 * produces.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.builder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveNodeConfigBuildersImpl$AjcClosure5 extends AroundClosure {
    public MoveNodeConfigBuildersImpl$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return MoveNodeConfigBuildersImpl.createMoveLConfigBuilderBody((MoveNodeConfigBuildersImpl) state[0],
                (JoinPoint) state[1]);
    }
}
