/*
 * Holds a waypoint configuration whose position comes from a given Variable, and reports the
 * variable as DEFINED. Blend and motion parameters, and the config type, come from the superclass
 * unchanged. Each public getter wraps its result in UncaughtExceptionAspect: it builds a join
 * point from a static description, puts this instance and that join point in a state array, passes
 * a closure over the array to aroundMethod, and casts the Object it returns. The static
 * descriptions are set when the class is initialized, so they exist before any getter call.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.VariablePositionDefinedWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.VariablePositionWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;
import com.ur.urcap.api.domain.variable.Variable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VariablePositionDefinedWaypointNodeConfigImpl extends VariablePositionWaypointNodeConfigImpl implements
        VariablePositionDefinedWaypointNodeConfig  {
    /**
     * Set once in the constructor with no null check; getVariable returns this same reference,
     * null included.
     */
    private final Variable variable;
    /**
     * Static join point descriptions for getVariable and getVariableDefinition; they stay null
     * until ajc$preClinit runs from the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        // Runs at class initialization, so both static parts exist before any getter passes one to
        // Factory.makeJP.
        ajc$preClinit();
    }

    public VariablePositionDefinedWaypointNodeConfigImpl(Variable variable, BlendParameters blendParameters, WaypointMotionParameters waypointMotionParameters) {
        // The superclass stores both parameter objects and serves them through its own getters;
        // getConfigType is inherited too, so this class also reports VARIABLE_POSITION.
        super(blendParameters, waypointMotionParameters);
        this.variable = variable;
    }

    // Each getter runs its body through UncaughtExceptionAspect.
    @Override
    public Variable getVariable() {
        // A new join point is made on every call, naming this instance as both the executing and
        // the target object.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[]{this, joinPoint};
        return (Variable) aspect.aroundMethod(
                new VariablePositionDefinedWaypointNodeConfigImpl$GetVariableClosure(state).linkClosureAndJoinPoint(69648));
    }
    
    /**
     * Overrides the superclass version, which reports UNDEFINED, so this class is the case where
     * getVariable supplies the position variable.
     */
    @Override
     public VariableDefinition getVariableDefinition() {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
         UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
         Object[] state = new Object[]{this, joinPoint};
         return (VariableDefinition) aspect.aroundMethod(
                 new VariablePositionDefinedWaypointNodeConfigImpl$GetVariableDefinitionClosure(state).linkClosureAndJoinPoint(69648));
     }

    static final Variable getVariableBody(VariablePositionDefinedWaypointNodeConfigImpl ajc$this, JoinPoint joinPoint) {
        return ajc$this.variable;
    }

    static final VariablePositionWaypointNodeConfig.VariableDefinition getVariableDefinitionBody(
            VariablePositionDefinedWaypointNodeConfigImpl ajc$this, JoinPoint joinPoint) {
        return VariablePositionWaypointNodeConfig.VariableDefinition.DEFINED;
    }

    // Builds the static join point descriptions used by the aspect.
    private static void ajc$preClinit() {
        Factory factory = new Factory("VariablePositionDefinedWaypointNodeConfigImpl.java",
                VariablePositionDefinedWaypointNodeConfigImpl.class);
        // Empty parameter, name and exception strings fit getters that take no arguments and
        // declare no checked exceptions.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVariable",
                "com.ur.polyscope.urcaps.internal.programnodes.waypoint.VariablePositionDefinedWaypointNodeConfigImpl",
                "", "", "", "com.ur.urcap.api.domain.variable.Variable"), 23);
        // The declaring class named here is this subclass, because the override replaces the
        // superclass description for this method.
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVariableDefinition",
                "com.ur.polyscope.urcaps.internal.programnodes.waypoint.VariablePositionDefinedWaypointNodeConfigImpl",
                "", "", "",
                "com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.VariablePositionWaypointNodeConfig$VariableDefinition"),
                28);
    }
}
