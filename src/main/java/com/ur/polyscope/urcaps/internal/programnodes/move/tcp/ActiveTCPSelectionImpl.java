/*
 * Reports the active-TCP choice for a move node, guarded by an exception-handling aspect.
 * getTypeBody holds the fixed answer, USE_ACTIVE_TCP. getType does not return it directly: each
 * call builds a runtime join point from the static part prepared once at class load and packs this
 * object and that join point into a two-slot state array. It then hands a closure over the array
 * to UncaughtExceptionAspect.aroundMethod and casts whatever the advice returns back to
 * SelectionType.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.tcp;

import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ActiveTCPSelectionImpl implements TCPSelection {
    final TCPSelectionFactoryImpl factory;
    private static JoinPoint.StaticPart getTypeJoinPoint;

    static {
        // Must run before any getType call, because makeJP reads getTypeJoinPoint and would
        // receive null if the static part were not built yet.
        initJoinPoints();
    }

    ActiveTCPSelectionImpl(TCPSelectionFactoryImpl factory) {
        this.factory = factory;
    }

    @Override
    public SelectionType getType() {
        JoinPoint point = Factory.makeJP(getTypeJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = this;
        state[1] = point;
        return (SelectionType) aspect.aroundMethod(new ActiveTCPSelectionClosure(state).linkClosureAndJoinPoint(69648));
    }

    static final SelectionType getTypeBody(ActiveTCPSelectionImpl self, JoinPoint point) {
        return SelectionType.USE_ACTIVE_TCP;
    }

    // Static join point metadata handed to the around aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("TCPSelectionFactoryImpl.java", ActiveTCPSelectionImpl.class);
        getTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getType",
                "com.ur.polyscope.urcaps.internal.programnodes.move.tcp.ActiveTCPSelectionImpl", "", "", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection$SelectionType"), 14);
    }
}
