/*
 * Holds a Feature and exposes it as a MoveNodeFeature. Each public getter makes a join point from
 * a static descriptor, packs this and the join point into a closure, and passes it to
 * UncaughtExceptionAspect's aroundMethod. The closure's run leads to a static aroundBody method
 * that holds the actual logic. The descriptors must be set by ajc$preClinit before any getter
 * runs, and the static initializer guarantees that.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeFeature;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MoveNodeFeatureImpl implements MoveNodeFeature {
    /**
     * Set once in the constructor without a null check, so a null argument is handed back
     * unchanged by getFeature.
     */
    private final Feature feature;
    /**
     * Static join point descriptors, one per getter. They are null until ajc$preClinit fills them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    public MoveNodeFeatureImpl(Feature feature) {
        this.feature = feature;
    }

    @Override
    public Feature getFeature() {
        // A fresh join point is built with this as both this and target. It sits in slot 1 beside
        // this in slot 0, the layout MoveNodeFeatureImpl$AjcClosure1.run expects. The advice
        // result is cast back to Feature.
        return (Feature) UncaughtExceptionAspect.aspectOf().aroundMethod(new MoveNodeFeatureImpl$AjcClosure1(new Object[]{this, Factory.makeJP(ajc$tjp_0, this, this)}).linkClosureAndJoinPoint(69648));
    }

    @Override
    public FeatureSelection.SelectionType getType() {
        return (FeatureSelection.SelectionType) UncaughtExceptionAspect.aspectOf().aroundMethod(new MoveNodeFeatureImpl$AjcClosure3(new Object[]{this, Factory.makeJP(ajc$tjp_1, this, this)}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static, so the closure can call it with the instance passed explicitly. The join point
     * argument is not used.
     */
    static final Feature getFeature_aroundBody0(MoveNodeFeatureImpl ajc$this, JoinPoint joinPoint) {
        return ajc$this.feature;
    }

    static final FeatureSelection.SelectionType getType_aroundBody2(MoveNodeFeatureImpl ajc$this, JoinPoint joinPoint) {
        // Returns a constant that does not depend on the stored feature.
        return FeatureSelection.SelectionType.FEATURE;
    }

    static {
        // Must run before any getter, or makeJP would receive null static parts.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // The Factory records the file name and class. Each makeSJP call describes a
        // method-execution join point by the method's name, declaring type and return type.
        Factory factory = new Factory("MoveNodeFeatureImpl.java", MoveNodeFeatureImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeature", "com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeFeatureImpl", "", "", "", "com.ur.urcap.api.domain.feature.Feature"), 14);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getType", "com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeFeatureImpl", "", "", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection$SelectionType"), 19);
    }
}
