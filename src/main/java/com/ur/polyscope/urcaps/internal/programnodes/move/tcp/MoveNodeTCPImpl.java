/*
 * Wraps one explicit TCP for a move node: getTCP hands back the TCP given to the constructor, and
 * getType reports the plain TCP selection type. Both public getters take the same path. They build
 * a join point from a static part prepared at class load, put this object and the join point into
 * a state array, and pass a closure over that array to UncaughtExceptionAspect.aroundMethod,
 * casting its result. The static Body methods hold the plain return values.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.tcp;

import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeTCP;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection;
import com.ur.urcap.api.domain.tcp.TCP;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implementation of MoveNodeTCP.
 *
 * @see com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode
 * .MoveNodeTCP
 *
 */
public class MoveNodeTCPImpl implements MoveNodeTCP {
   /**
    * Set only by the constructor and read by getTCPBody; nothing here checks it for null, so
    * whatever the constructor receives is stored as is.
    */
   private TCP tcp;
   private static JoinPoint.StaticPart getTcpJoinPoint;
   private static JoinPoint.StaticPart getTypeJoinPoint;

   static {
      // Fills both static join point parts before any getter can run; without this, makeJP in
      // getTCP or getType would be handed null.
      initJoinPoints();
   }

   public MoveNodeTCPImpl(TCP tcp) {
      this.tcp = tcp;
   }


   @Override
   public TCP getTCP() {
      JoinPoint point = Factory.makeJP(getTcpJoinPoint, this, this);
      UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
      Object[] state = new Object[2];
      state[0] = this;
      state[1] = point;
      return (TCP) aspect.aroundMethod(new GetTCPClosure(state).linkClosureAndJoinPoint(69648));
   }


   public TCPSelection.SelectionType getType() {
      JoinPoint point = Factory.makeJP(getTypeJoinPoint, this, this);
      UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
      Object[] state = new Object[2];
      state[0] = this;
      state[1] = point;
      return (TCPSelection.SelectionType) aspect.aroundMethod(new GetTypeClosure(state).linkClosureAndJoinPoint(69648));
   }

   static final TCP getTCPBody(MoveNodeTCPImpl self, JoinPoint point) {
      return self.tcp;
   }

   /**
    * Fixed answer that does not look at the stored tcp, so the type is TCP even when the wrapped
    * value is null.
    */
   static final TCPSelection.SelectionType getTypeBody(MoveNodeTCPImpl self, JoinPoint point) {
      return TCPSelection.SelectionType.TCP;
   }

   // Static join point metadata handed to the around aspects
   private static void initJoinPoints() {
      Factory factory = new Factory("MoveNodeTCPImpl.java", MoveNodeTCPImpl.class);
      getTcpJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getTCP",
            "com.ur.polyscope.urcaps.internal.programnodes.move.tcp.MoveNodeTCPImpl", "", "", "",
            "com.ur.urcap.api.domain.tcp.TCP"), 15);
      getTypeJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getType",
            "com.ur.polyscope.urcaps.internal.programnodes.move.tcp.MoveNodeTCPImpl", "", "", "",
            "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection$SelectionType"), 20);
   }

}
