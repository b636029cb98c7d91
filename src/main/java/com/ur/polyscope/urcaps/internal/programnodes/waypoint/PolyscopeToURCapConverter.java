/*
 * Converts Polyscope's internal waypoint value objects into URCap API values: joint configurations
 * to JointPositions, tool positions to Pose, blends to BlendParameters and motions to
 * WaypointMotionParameters. Raw doubles are wrapped with fixed units (radians, meters, seconds,
 * rad/s, m/s and their per-second-squared accelerations), so the internal objects are taken to
 * hold values in those units. The no-blend, shared-blend and shared-motion cases return constants
 * from WaypointNodeConfigFactoryImpl rather than new objects. The blend and motion methods choose
 * a branch by runtime type and throw IllegalArgumentException for any other subtype, and also for
 * null, since null fails every instanceof check.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.polyscope.program.nodes.waypoint.blend.Blend;
import com.ur.polyscope.program.nodes.waypoint.blend.NoBlend;
import com.ur.polyscope.program.nodes.waypoint.blend.RadiusBlend;
import com.ur.polyscope.program.nodes.waypoint.blend.SharedBlend;
import com.ur.polyscope.program.nodes.waypoint.motion.JointMotion;
import com.ur.polyscope.program.nodes.waypoint.motion.Motion;
import com.ur.polyscope.program.nodes.waypoint.motion.OptiMoveMotion;
import com.ur.polyscope.program.nodes.waypoint.motion.SharedMotion;
import com.ur.polyscope.program.nodes.waypoint.motion.TimeMotion;
import com.ur.polyscope.program.nodes.waypoint.motion.ToolMotion;
import com.ur.polyscope.urcaps.internal.programnodes.blend.BlendImpl;
import com.ur.polyscope.urcaps.internal.programnodes.waypoint.optimove.OptiMoveMotionParametersImpl;
import com.ur.polyscope.urcaps.jointposition.JointPositionUtil;
import com.ur.polyscope.valueobjects.value.JointConfiguration;
import com.ur.polyscope.valueobjects.value.ToolPosition;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.PoseFactory;
import com.ur.urcap.api.domain.value.jointposition.JointPositionFactory;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.api.domain.value.simple.Speed;
import com.ur.urcap.api.domain.value.simple.Time;

import javax.inject.Inject;

public class PolyscopeToURCapConverter {

    private final SimpleValueFactory valueFactory;
    private final PoseFactory poseFactory;
    /**
     * Obtained from JointPositionUtil at construction rather than injected like the other two
     * factories.
     */
    private JointPositionFactory factory;

    @Inject
    public PolyscopeToURCapConverter(SimpleValueFactory valueFactory, PoseFactory poseFactory) {
        this.valueFactory = valueFactory;
        this.poseFactory = poseFactory;
        this.factory = JointPositionUtil.getFactory();}

    /**
     * Returns null when the configuration is not defined, so callers must check the result;
     * otherwise the six joint angles, base through wrist 3, are read as radians.
     */
    public JointPositions convertJointConfigurationToJointPositions(JointConfiguration q) {
        if (!q.isDefined()) {
            return null;
        }
        return factory.createJointPositions(q.getBase(), q.getShoulder(), q.getElbow(), q.getWrist1(), q.getWrist2(), q.getWrist3(), Angle.Unit.RAD);
    }

    /**
     * There is no defined-check here: every coordinate is passed straight through, with positions
     * as meters and rotations as radians.
     */
    public Pose convertToolPositionToPose(ToolPosition toolPosition) {
        return poseFactory.createPose(toolPosition.getPositionX(), toolPosition.getPositionY(), toolPosition.getPositionZ(),
        		toolPosition.getRotationX(), toolPosition.getRotationY(), toolPosition.getRotationZ(), Length.Unit.M, Angle.Unit.RAD);
    }

    public BlendParameters convertBlendToBlendParameters(Blend blendParameter) {
        if (blendParameter instanceof NoBlend) {
            return WaypointNodeConfigFactoryImpl.NO_BLEND;
        } else if (blendParameter instanceof SharedBlend) {
            return WaypointNodeConfigFactoryImpl.SHARED_BLEND;
        } else if (blendParameter instanceof RadiusBlend) {
            // For example, a radius of 0.05 becomes a Length of 0.05 m, which is wrapped in a
            // BlendImpl and then in a new WaypointBlendParametersImpl.
            Length radius = valueFactory.createLength(((RadiusBlend) blendParameter).getRadius(), Length.Unit.M);
            com.ur.urcap.api.domain.value.blend.Blend blend = new BlendImpl (radius);
            return new WaypointBlendParametersImpl(blend);
        }
        throw new IllegalArgumentException("Can't convert blend parameter for unsupported type " + blendParameter);
    }

    /**
     * The first matching branch wins, so an object that is both a SharedMotion and another subtype
     * maps to SHARED_MOTION.
     */
    public WaypointMotionParameters convertMotionToWaypointMotionParameters(Motion motion) {
        if (motion instanceof SharedMotion) {
            return WaypointNodeConfigFactoryImpl.SHARED_MOTION;
        } else if (motion instanceof TimeMotion) {
            Time time = valueFactory.createTime(((TimeMotion) motion).getTime(), Time.Unit.S);
            return new TimeMotionParametersImpl(time);
        } else if (motion instanceof JointMotion) {
            // Joint speed and acceleration are read as rad/s and rad/s²; for example, 1.05 and 1.4
            // become AngularSpeed 1.05 RAD_S and AngularAcceleration 1.4 RAD_S2.
            AngularSpeed angularSpeed = valueFactory.createAngularSpeed(((JointMotion) motion).getJointSpeed(), AngularSpeed.Unit.RAD_S);
            AngularAcceleration angularAcceleration = valueFactory.createAngularAcceleration(((JointMotion) motion).getJointAcceleration(), AngularAcceleration.Unit.RAD_S2);
            return new JointMotionParametersImpl(angularSpeed, angularAcceleration);
        } else if (motion instanceof ToolMotion) {
            Speed cartesianSpeed = valueFactory.createSpeed(((ToolMotion) motion).getToolSpeed(), Speed.Unit.M_S);
            Acceleration cartesianAcceleration = valueFactory.createAcceleration(((ToolMotion) motion).getToolAcceleration(), Acceleration.Unit.M_S2);
            return new ToolMotionParametersImpl(cartesianSpeed, cartesianAcceleration);
        } else if (motion instanceof OptiMoveMotion) {
            // The two percentages are passed on as read, without wrapping them in unit values or
            // checking their range.
            return new OptiMoveMotionParametersImpl(((OptiMoveMotion) motion).getSpeedPercentage(), ((OptiMoveMotion) motion).getAccelerationPercentage());
        }
        throw new IllegalArgumentException("Can't convert motion parameters for unsupported motion type " + motion);
    }

}
