/*
 * Lets an around advice proceed to copyFrom_aroundBody0. run ignores its argument array and reads
 * the builder, source config and join point from state slots 0, 1 and 2, in the order the caller
 * stored them.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.optimove;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.optimove.OptiMoveMoveNodeConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptiMoveConfigBuilderImpl$AjcClosure1 extends AroundClosure {
   public OptiMoveConfigBuilderImpl$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return OptiMoveConfigBuilderImpl.copyFrom_aroundBody0((OptiMoveConfigBuilderImpl)state[0], (OptiMoveMoveNodeConfig)state[1], (JoinPoint)state[2]);
   }
}
