/*
 * Holds a waypoint configuration of type VARIABLE_POSITION, with its blend and motion parameters
 * and an UNDEFINED variable. A subclass adds a variable and reports DEFINED. Each of the four
 * public getters builds a join point and a closure over a state array of this instance and that
 * join point. It hands the closure to UncaughtExceptionAspect.aroundMethod and casts the Object
 * result back to the declared type. The static join point descriptions the getters use are created
 * once, when the class is initialized.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.VariablePositionWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VariablePositionWaypointNodeConfigImpl implements VariablePositionWaypointNodeConfig {
    /**
     * Both parameter objects are kept as passed, with no null check, and their getters return the
     * same references.
     */
    private final BlendParameters blendParameters;
    private final WaypointMotionParameters waypointMotionParameters;
    /**
     * One description for each public getter, in this order: getVariableDefinition,
     * getBlendParameters, getMotionParameters, getConfigType. Each getter must pass its matching
     * field to makeJP, because the description names the method the aspect is told about.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    static {
        // Class initialization fills all four static parts before any instance method can run.
        ajc$preClinit();
    }

    public VariablePositionWaypointNodeConfigImpl(BlendParameters blendParameters, WaypointMotionParameters waypointMotionParameters){
        this.blendParameters = blendParameters;
        this.waypointMotionParameters = waypointMotionParameters;
    }

    // Each getter runs its body through UncaughtExceptionAspect.
    @Override
    public VariableDefinition getVariableDefinition() {
        // Every getter follows the same steps. It makes a join point for this call, packs this
        // instance and that join point into an array, and gives a closure over the array to the
        // shared aspect.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[]{this, joinPoint};
        return (VariableDefinition) aspect.aroundMethod(
                new VariablePositionWaypointNodeConfigImpl$GetVariableDefinitionClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Returns the blend parameters given to the constructor, through the same aspect wrapping.
     */
    @Override
    public BlendParameters getBlendParameters() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[]{this, joinPoint};
        return (BlendParameters) aspect.aroundMethod(
                new VariablePositionWaypointNodeConfigImpl$GetBlendParametersClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Returns the motion parameters given to the constructor, with the same aspect wrapping.
     */
    @Override
    public WaypointMotionParameters getMotionParameters() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[]{this, joinPoint};
        return (WaypointMotionParameters) aspect.aroundMethod(
                new VariablePositionWaypointNodeConfigImpl$GetMotionParametersClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * The subclass does not override this. Both classes report VARIABLE_POSITION and differ only
     * in getVariableDefinition.
     */
    @Override
    public ConfigType getConfigType() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[]{this, joinPoint};
        return (ConfigType) aspect.aroundMethod(
                new VariablePositionWaypointNodeConfigImpl$GetConfigTypeClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Returns UNDEFINED here. The subclass replaces this with DEFINED, so an instance of this
     * class alone is a variable-position waypoint without a variable.
     */
    static final VariablePositionWaypointNodeConfig.VariableDefinition getVariableDefinitionBody(
            VariablePositionWaypointNodeConfigImpl ajc$this, JoinPoint joinPoint) {
        return VariablePositionWaypointNodeConfig.VariableDefinition.UNDEFINED;
    }

    /**
     * The instance comes in as a parameter, so this static method reads the private field
     * directly.
     */
    static final BlendParameters getBlendParametersBody(VariablePositionWaypointNodeConfigImpl ajc$this,
            JoinPoint joinPoint) {
        return ajc$this.blendParameters;
    }

    static final WaypointMotionParameters getMotionParametersBody(VariablePositionWaypointNodeConfigImpl ajc$this,
            JoinPoint joinPoint) {
        return ajc$this.waypointMotionParameters;
    }

    /**
     * A fixed constant with no dependence on any field.
     */
    static final WaypointNodeConfig.ConfigType getConfigTypeBody(VariablePositionWaypointNodeConfigImpl ajc$this,
            JoinPoint joinPoint) {
        return WaypointNodeConfig.ConfigType.VARIABLE_POSITION;
    }

    // Builds the static join point descriptions used by the aspect.
    private static void ajc$preClinit() {
        // The Factory records the source file name and this class, and the static parts made below
        // refer to them.
        Factory factory = new Factory("VariablePositionWaypointNodeConfigImpl.java",
                VariablePositionWaypointNodeConfigImpl.class);
        // The parameter, name and exception strings are empty because none of the getters takes
        // arguments or declares checked exceptions.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVariableDefinition",
                "com.ur.polyscope.urcaps.internal.programnodes.waypoint.VariablePositionWaypointNodeConfigImpl", "", "",
                "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.VariablePositionWaypointNodeConfig$VariableDefinition"),
                19);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBlendParameters",
                "com.ur.polyscope.urcaps.internal.programnodes.waypoint.VariablePositionWaypointNodeConfigImpl", "", "",
                "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters"), 24);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMotionParameters",
                "com.ur.polyscope.urcaps.internal.programnodes.waypoint.VariablePositionWaypointNodeConfigImpl", "", "",
                "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters"),
                29);
        // Nested enum return types are written in binary form with a dollar sign, as in
        // WaypointNodeConfig$ConfigType.
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getConfigType",
                "com.ur.polyscope.urcaps.internal.programnodes.waypoint.VariablePositionWaypointNodeConfigImpl", "", "",
                "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfig$ConfigType"),
                34);
    }
}
