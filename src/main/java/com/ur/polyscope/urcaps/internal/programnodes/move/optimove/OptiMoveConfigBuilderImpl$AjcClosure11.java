/*
 * Lets the around advice in setOptiMove(speed) proceed. run ignores its argument array and calls
 * setOptiMove_aroundBody10 with the builder, speed and join point held in state slots 0 to 2.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.optimove;

import com.ur.urcap.api.domain.value.simple.Percentage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptiMoveConfigBuilderImpl$AjcClosure11 extends AroundClosure {
   public OptiMoveConfigBuilderImpl$AjcClosure11(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return OptiMoveConfigBuilderImpl.setOptiMove_aroundBody10((OptiMoveConfigBuilderImpl)state[0], (Percentage)state[1], (JoinPoint)state[2]);
   }
}
