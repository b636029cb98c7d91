/*
 * AspectJ around-closure for HomeNodeImpl's setConfig. Its run unpacks the node, the
 * HomeNodeConfig and the join point from its state array, in that order, and returns whatever
 * setConfig_aroundBody2 returns.
 */
package com.ur.polyscope.urcaps.internal.programnodes.home;

import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNodeConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeNodeImpl$SetConfigClosure extends AroundClosure {
	public HomeNodeImpl$SetConfigClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return HomeNodeImpl.setConfig_aroundBody2((HomeNodeImpl) state[0], (HomeNodeConfig) state[1], (JoinPoint) state[2]);
	}
}
