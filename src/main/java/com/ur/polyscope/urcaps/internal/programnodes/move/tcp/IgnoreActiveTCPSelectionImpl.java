/*
 * Reports the ignore-active-TCP choice for a move node, guarded by an exception-handling aspect.
 * getTypeBody holds the fixed answer, IGNORE_ACTIVE_TCP, while getType routes the call through
 * UncaughtExceptionAspect.aroundMethod. Each call creates a fresh join point from the static part
 * built at class load and stores this object and the join point in a state array. It wraps that
 * array in a closure and casts the advice's result back to SelectionType.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.tcp;

import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class IgnoreActiveTCPSelectionImpl implements TCPSelection {
    final TCPSelectionFactoryImpl factory;
    private static JoinPoint.StaticPart getTypeJoinPoint;

    static {
        // Runs once at class initialization, so getTypeJoinPoint is set before any instance can
        // call getType and pass it to makeJP.
        initJoinPoints();
    }

    IgnoreActiveTCPSelectionImpl(TCPSelectionFactoryImpl factory) {
        this.factory = factory;
    }

    @Override
    public SelectionType getType() {
        JoinPoint point = Factory.makeJP(getTypeJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = this;
        state[1] = point;
        return (SelectionType) aspect.aroundMethod(new IgnoreActiveTCPSelectionClosure(state).linkClosureAndJoinPoint(69648));
    }

    static final SelectionType getTypeBody(IgnoreActiveTCPSelectionImpl self, JoinPoint point) {
        return SelectionType.IGNORE_ACTIVE_TCP;
    }

    // Static join point metadata handed to the around aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("TCPSelectionFactoryImpl.java", IgnoreActiveTCPSelectionImpl.class);
        getTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getType",
                "com.ur.polyscope.urcaps.internal.programnodes.move.tcp.IgnoreActiveTCPSelectionImpl", "", "", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection$SelectionType"), 24);
    }
}
