/*
 * Holds one Blend as a waypoint's blend parameters and reports the parameter type WAYPOINT_BLEND.
 * Each getter builds a join point, packs the instance and join point into a state array and hands
 * a closure to the aspect's aroundMethod; the closure's run calls the matching static body, which
 * reads the field or returns the constant. The static parts must be filled before any getter runs.
 * Equality and hashing depend only on the wrapped blend.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointBlendParameters;
import com.ur.urcap.api.domain.value.blend.Blend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class WaypointBlendParametersImpl implements WaypointBlendParameters {
    /**
     * Set once in the constructor; equals and hashCode dereference it, so a null blend makes them
     * throw NullPointerException.
     */
    private final Blend blend;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        // Without this call the static parts would still be null when the getters pass them to
        // makeJP.
        ajc$preClinit();
    }

    public WaypointBlendParametersImpl(Blend blend) {
        this.blend = blend;
    }

    // Each getter runs its body through UncaughtExceptionAspect.
    @Override
    public Blend getBlend() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        // Order matters: the closures cast index 0 to this class and index 1 to JoinPoint.
        Object[] state = new Object[]{this, joinPoint};
        return (Blend) aspect.aroundMethod(
                new WaypointBlendParametersImpl$GetBlendClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Returns WAYPOINT_BLEND for every instance, whatever the blend holds.
     */
    @Override
    public ParameterType getType() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[]{this, joinPoint};
        return (ParameterType) aspect.aroundMethod(
                new WaypointBlendParametersImpl$GetTypeClosure(state).linkClosureAndJoinPoint(69648));
    }

    @Override
    public boolean equals(Object other) {
        // Only instances of this class can be equal, compared by blend; a null argument fails
        // instanceof and yields false.
        if (other instanceof WaypointBlendParametersImpl) {
            WaypointBlendParametersImpl that = (WaypointBlendParametersImpl) other;
            return this.blend.equals(that.blend);
        } else {
            return false;
        }

    }

    @Override
    public int hashCode() {
        // Uses the same field as equals, so equal instances share a hash code.
        return blend.hashCode();
    }

    static final Blend getBlendBody(WaypointBlendParametersImpl ajc$this, JoinPoint joinPoint) {
        return ajc$this.blend;
    }

    static final BlendParameters.ParameterType getTypeBody(WaypointBlendParametersImpl ajc$this,
            JoinPoint joinPoint) {
        return BlendParameters.ParameterType.WAYPOINT_BLEND;
    }

    // Builds the static join point descriptions used by the aspect.
    private static void ajc$preClinit() {
        Factory factory = new Factory("WaypointBlendParametersImpl.java", WaypointBlendParametersImpl.class);
        // ajc$tjp_0 describes getBlend and ajc$tjp_1 describes getType; each must match the getter
        // that passes it to makeJP.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBlend",
                "com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointBlendParametersImpl", "", "", "",
                "com.ur.urcap.api.domain.value.blend.Blend"), 15);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getType",
                "com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointBlendParametersImpl", "", "", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters$ParameterType"),
                20);
    }

}
