/*
 * Lets the advice in setTCPSelection_aroundBody18 proceed to setTCPSelection_aroundBody16, which
 * stores the TCP selection. Slots 0 to 2 of state must hold builder, selection and join point, in
 * that order.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.optimove;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptiMoveConfigBuilderImpl$AjcClosure17 extends AroundClosure {
   public OptiMoveConfigBuilderImpl$AjcClosure17(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return OptiMoveConfigBuilderImpl.setTCPSelection_aroundBody16((OptiMoveConfigBuilderImpl)state[0], (TCPSelection)state[1], (JoinPoint)state[2]);
   }
}
