/*
 * Holds MoveP motion parameters, with speed and acceleration kept by the MoveL parameters
 * superclass and a blend added here. getBlend does not read the field directly: it builds a join
 * point from a static part made once at class load and packs the instance and join point into a
 * state array. It then hands a GetBlendClosure to UncaughtExceptionAspect's around advice, which
 * reaches getBlendBody to return the field.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMotionParameters;
import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Speed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MovePMotionParametersImpl extends MoveLMotionParametersImpl implements MovePMotionParameters {

    private final Blend blend;
    private static JoinPoint.StaticPart getBlendStaticPart;

    static {
        // makeJP in getBlend needs getBlendStaticPart to be set, and the static initializer
        // guarantees this before any instance exists.
        initStaticParts();
    }

    public MovePMotionParametersImpl(Speed speed, Acceleration acceleration, Blend blend) {
        super(speed, acceleration);
        this.blend = blend;
    }

    // The body is run through the uncaught exception aspect.
    @Override
    public Blend getBlend() {
        JoinPoint point = Factory.makeJP(getBlendStaticPart, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        // The slot order must match GetBlendClosure.run, which casts slot 0 to this class and slot
        // 1 to JoinPoint.
        Object[] state = new Object[2];
        state[0] = this;
        state[1] = point;
        // aroundMethod returns Object, so the result is cast back to Blend; a value of another
        // type would throw ClassCastException here.
        return (Blend) aspect.aroundMethod(new GetBlendClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Called back from GetBlendClosure with the join point, which this body ignores; returns the
     * blend exactly as passed to the constructor, null included.
     */
    static final Blend getBlendBody(MovePMotionParametersImpl instance, JoinPoint point) {
        return instance.blend;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MovePMotionParametersImpl.java", MovePMotionParametersImpl.class);
        getBlendStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBlend",
                "com.ur.polyscope.urcaps.internal.programnodes.move.MovePMotionParametersImpl", "", "", "",
                "com.ur.urcap.api.domain.value.blend.Blend"), 17);
    }
}
