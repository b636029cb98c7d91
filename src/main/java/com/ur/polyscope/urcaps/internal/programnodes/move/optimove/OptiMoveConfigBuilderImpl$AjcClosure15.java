/*
 * Lets the around advice in setFeature proceed. run ignores its argument array and passes the
 * builder, feature and join point from state slots 0 to 2 to setFeature_aroundBody14.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.optimove;

import com.ur.urcap.api.domain.feature.Feature;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptiMoveConfigBuilderImpl$AjcClosure15 extends AroundClosure {
   public OptiMoveConfigBuilderImpl$AjcClosure15(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return OptiMoveConfigBuilderImpl.setFeature_aroundBody14((OptiMoveConfigBuilderImpl)state[0], (Feature)state[1], (JoinPoint)state[2]);
   }
}
