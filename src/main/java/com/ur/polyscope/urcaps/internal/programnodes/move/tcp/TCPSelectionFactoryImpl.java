/*
 * Creates the three kinds of TCP selection a move node can use: one meaning the active TCP, one
 * ignoring it, and one bound to a given TCP. The construction itself lives in the static Body
 * methods. The two no-argument creators pass through UncaughtExceptionAspect alone.
 * createTCPSelection first goes through NotNullArgumentAspect because its tcp parameter is marked
 * @NotNull, and createTCPSelectionCheckedBody then adds UncaughtExceptionAspect, so the argument
 * check wraps the exception handling. Join point static parts are built once in the static
 * initializer and shared by all calls.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.tcp;

import com.ur.polyscope.valueobjects.aspects.NotNullArgumentAspect;
import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.polyscope.valueobjects.validation.NotNull;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeTCP;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelectionFactory;
import com.ur.urcap.api.domain.tcp.TCP;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class TCPSelectionFactoryImpl implements TCPSelectionFactory {
    private static JoinPoint.StaticPart createActiveJoinPoint;
    private static JoinPoint.StaticPart createIgnoreActiveJoinPoint;
    private static JoinPoint.StaticPart createTCPSelectionJoinPoint;

    static {
        // Runs once at class load, so all three static parts are set before any create method
        // builds a join point from them.
        initJoinPoints();
    }

    @Override
    public TCPSelection createActiveTCPSelection() {
        JoinPoint point = Factory.makeJP(createActiveJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = this;
        state[1] = point;
        return (TCPSelection) aspect.aroundMethod(new CreateActiveTCPSelectionClosure(state).linkClosureAndJoinPoint(69648));
    }

    @Override
    public TCPSelection createIgnoreActiveTCPSelection() {
        JoinPoint point = Factory.makeJP(createIgnoreActiveJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = this;
        state[1] = point;
        return (TCPSelection) aspect.aroundMethod(new CreateIgnoreActiveTCPSelectionClosure(state).linkClosureAndJoinPoint(69648));
    }

    @Override
    public MoveNodeTCP createTCPSelection(@NotNull
    TCP tcp) {
        // The tcp argument goes into the join point as well as into the state array, so advice can
        // read it from the join point's arguments.
        JoinPoint point = Factory.makeJP(createTCPSelectionJoinPoint, this, this, tcp);
        NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
        // Three slots here, against two in the no-argument creators, because tcp travels with the
        // call.
        Object[] state = new Object[3];
        state[0] = this;
        state[1] = tcp;
        state[2] = point;
        AroundClosure closure = new CreateTCPSelectionGuardedClosure(state);
        // Unlike the plain link used by the no-argument creators, this stack-linked closure has to
        // be detached again with unlink.
        ProceedingJoinPoint linkedPoint = closure.linkStackClosureAndJoinPoint(69648);
        Object result;
        try {
            result = aspect.aroundAnnotatedMethod(linkedPoint);
            // unlink runs both on success and in the catch before rethrowing, so the closure
            // linked for this call is released however the advice ends. The caught Throwable is
            // rethrown unchanged.
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveNodeTCP) result;
    }

    static final TCPSelection createActiveTCPSelectionBody(TCPSelectionFactoryImpl self, JoinPoint point) {
        // Each call returns a new instance that keeps a reference to this factory; instances are
        // not shared.
        return new ActiveTCPSelectionImpl(self);
    }

    static final TCPSelection createIgnoreActiveTCPSelectionBody(TCPSelectionFactoryImpl self, JoinPoint point) {
        return new IgnoreActiveTCPSelectionImpl(self);
    }

    static final MoveNodeTCP createTCPSelectionBody(TCPSelectionFactoryImpl self, TCP tcp, JoinPoint point) {
        // tcp is passed straight to MoveNodeTCPImpl with no further check at this level.
        return new MoveNodeTCPImpl(tcp);
    }

    // Runs after the not-null check and applies the uncaught exception aspect
    static final MoveNodeTCP createTCPSelectionCheckedBody(TCPSelectionFactoryImpl self, TCP tcp, JoinPoint point) {
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[3];
        state[0] = self;
        state[1] = tcp;
        state[2] = point;
        AroundClosure closure = new CreateTCPSelectionClosure(state);
        // Same link, call and unlink pattern as createTCPSelection, now with
        // UncaughtExceptionAspect as the advice and the same three-slot state order.
        ProceedingJoinPoint linkedPoint = closure.linkStackClosureAndJoinPoint(69648);
        Object result;
        try {
            result = aspect.aroundMethod(linkedPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
        return (MoveNodeTCP) result;
    }

    // Static join point metadata handed to the around aspects
    private static void initJoinPoints() {
        Factory factory = new Factory("TCPSelectionFactoryImpl.java", TCPSelectionFactoryImpl.class);
        createActiveJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createActiveTCPSelection",
                "com.ur.polyscope.urcaps.internal.programnodes.move.tcp.TCPSelectionFactoryImpl", "", "", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection"), 11);
        createIgnoreActiveJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createIgnoreActiveTCPSelection",
                "com.ur.polyscope.urcaps.internal.programnodes.move.tcp.TCPSelectionFactoryImpl", "", "", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection"), 21);
        createTCPSelectionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createTCPSelection",
                "com.ur.polyscope.urcaps.internal.programnodes.move.tcp.TCPSelectionFactoryImpl",
                "com.ur.urcap.api.domain.tcp.TCP", "tcp", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeTCP"), 31);
    }
}
