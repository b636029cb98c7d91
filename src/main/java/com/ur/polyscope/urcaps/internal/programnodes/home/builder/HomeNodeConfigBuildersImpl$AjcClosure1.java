/*
 * AspectJ around-closure that runs HomeNodeConfigBuildersImpl's default-config creation with the
 * builder, config extractor, HomeNode provider and join point held in its state.
 */
package com.ur.polyscope.urcaps.internal.programnodes.home.builder;

import com.ur.polyscope.program.nodes.home.HomeNode;
import com.ur.polyscope.urcaps.internal.programnodes.home.config.HomeNodeConfigExtractor;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeNodeConfigBuildersImpl$AjcClosure1 extends AroundClosure {
    public HomeNodeConfigBuildersImpl$AjcClosure1(Object[] state) {
        super(state);
    }

    /**
     * The state array holds plain Objects, so the cast to Provider<HomeNode> cannot be checked at
     * runtime; the warning is suppressed for that reason.
     */
    @SuppressWarnings("unchecked")
    public Object run(Object[] args) {
        Object[] state = super.state;
        HomeNodeConfigBuildersImpl.createDefaultConfigs_aroundBody0(
                (HomeNodeConfigBuildersImpl) state[0],
                (HomeNodeConfigExtractor) state[1],
                (Provider<HomeNode>) state[2],
                (JoinPoint) state[3]);
        // The body returns nothing, so proceeding through this closure always yields null.
        return null;
    }
}
