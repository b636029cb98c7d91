/*
 * Translates URCap API waypoint values into Polyscope value objects: blend settings, motion
 * settings, tool poses and joint positions. The blend and motion methods switch on the type the
 * parameter object reports, cast it to the matching API interface, and read its values in SI units
 * before building the Polyscope object. The pose and joint methods copy six numbers each into a
 * Polyscope constructor. No fields are kept, so the single injected instance can serve every
 * caller and the methods can be called in any order.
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
import com.ur.polyscope.valueobjects.value.JointConfiguration;
import com.ur.polyscope.valueobjects.value.ToolPosition;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.JointMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.TimeMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.ToolMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointBlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.optimove.OptiMoveMotionParameters;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.Position;
import com.ur.urcap.api.domain.value.Rotation;
import com.ur.urcap.api.domain.value.jointposition.JointPosition;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.value.simple.Speed;
import com.ur.urcap.api.domain.value.simple.Time;

import javax.inject.Singleton;

/**
 * A helper class that converts from the same types defined in URCap API to the same types in Polyscope.
 *
 */
@Singleton
public class URCapToPolyscopeConverter {

    /**
     * Converts BlendParameters type to a corresponding Blend type. Only supported blend types are: - NO_BLEND
     * (NoBlend) - SHARED_BLEND (SharedBlend) - WAYPOINT_BLEND (RadiusBlend)
     */
    public Blend convertBlendParameterToBlend(BlendParameters blendParameter) {

        // The reported type alone decides the cast below, so an object whose type disagrees with
        // its runtime class fails with ClassCastException. A null parameter, or a null type
        // reaching the switch, throws NullPointerException.
        BlendParameters.ParameterType blendType = blendParameter.getType();
        Blend blend;

        switch (blendType) {

            case NO_BLEND:
                blend = new NoBlend();
                break;

            case SHARED_BLEND:
                blend = new SharedBlend();
                break;

            case WAYPOINT_BLEND:
                // Only the waypoint case carries data; the no-blend and shared-blend cases build
                // empty objects.
                WaypointBlendParameters waypointBlendParameters = (WaypointBlendParameters) blendParameter;
                Length radius = waypointBlendParameters.getBlend().getRadiusLength();
                // RadiusBlend takes metres, so a 5 mm radius becomes 0.005.
                double radiusInM = radius.getAs(Length.Unit.M);
                blend = new RadiusBlend(radiusInM);
                break;

            default:
                // Every enum constant not listed above ends here, so the method never returns
                // null.
                throw new IllegalStateException("Not supported blend type:" + blendType);
        }

        return blend;
    }

    /**
     * Converts WaypointMotionParameters type to a corresponding Motion type. Only supported motion types are: -
     * TIME_MOTION (TimeMotion) - JOINT_MOTION (JointMotion) - TOOL_MOTION (ToolMotion) - OPTI_MOVE_MOTION
     * (OptiMoveMotion) - SHARED_MOTION (SharedMotion)
     */
    public Motion convertWaypointMotionParametersToMotion(WaypointMotionParameters motionParameters) {

        // As with blends, this type selects the cast, and a null type makes the switch throw
        // NullPointerException.
        WaypointMotionParameters.ParameterType motionType = motionParameters.getType();
        Motion motion;

        switch (motionType) {

            case TIME_MOTION:
                TimeMotionParameters timeMotionParameters = (TimeMotionParameters) motionParameters;
                TimeMotion timeMotion = new TimeMotion();
                // The duration is passed in seconds, so 1500 ms becomes 1.5.
                timeMotion.setTime(timeMotionParameters.getTime().getAs(Time.Unit.S));
                motion = timeMotion;
                break;

            case JOINT_MOTION:
                JointMotionParameters jointMotionParameters = (JointMotionParameters) motionParameters;
                // Speed comes first in rad/s, then acceleration in rad/s²; swapping the arguments
                // would silently exchange the two limits.
                motion = new JointMotion(jointMotionParameters.getJointSpeed().getAs(AngularSpeed.Unit.RAD_S),
                        jointMotionParameters.getJointAcceleration().getAs(AngularAcceleration.Unit.RAD_S2));
                break;

            case TOOL_MOTION:
                ToolMotionParameters toolMotionParameters = (ToolMotionParameters) motionParameters;
                // Linear values use metres, so a tool speed of 250 mm/s becomes 0.25 and 1200
                // mm/s² becomes 1.2.
                motion = new ToolMotion(toolMotionParameters.getToolSpeed().getAs(Speed.Unit.M_S),
                        toolMotionParameters.getToolAcceleration().getAs(Acceleration.Unit.M_S2));
                break;

            case OPTI_MOVE_MOTION:
                OptiMoveMotionParameters optiMoveMotionParameters = (OptiMoveMotionParameters) motionParameters;
                // Both percentages are cast to the Polyscope Percentage class, which requires the
                // API objects to be instances of it at runtime; any other implementation throws
                // ClassCastException here.
                motion = new OptiMoveMotion(
                        (com.ur.polyscope.valueobjects.Percentage) optiMoveMotionParameters.getSpeedPercentage(),
                        (com.ur.polyscope.valueobjects.Percentage) optiMoveMotionParameters.getAccelerationPercentage());
                break;

            case SHARED_MOTION:
                // A shared motion has no speed or acceleration of its own to copy.
                motion = new SharedMotion();
                break;

            default:
                // Any motion type not handled above is rejected, so a non-null Motion is always
                // returned.
                throw new IllegalStateException("Not supported motion type:" + motionType);
        }

        return motion;
    }

    /** Converts Pose to Polyscopes ToolPosition. All units in SI(m, rad). */
    public ToolPosition convertPoseToToolPosition(Pose pose) {
        Position position = pose.getPosition();
        Rotation rotation = pose.getRotation();

        // The position goes in metres and the rotation in radians, in the order x, y, z, rx, ry,
        // rz. For example, a 90° rotation about one axis arrives as about 1.5708.
        ToolPosition toolPosition = new ToolPosition(
                position.getX(Length.Unit.M),
                position.getY(Length.Unit.M),
                position.getZ(Length.Unit.M),
                rotation.getRX(Angle.Unit.RAD),
                rotation.getRY(Angle.Unit.RAD),
                rotation.getRZ(Angle.Unit.RAD)
        );

        return toolPosition;
    }

    /**
     * Converts JointPositions to Polyscopes JointConfiguration. Each JointPosition is converted using RAD unit. 
     * No conversion to Reach is done here.
     */
    public JointConfiguration convertJointPositionsToJointConfiguration(JointPositions jointPositions) {

        // The array must hold at least six entries, or the indexing below throws
        // ArrayIndexOutOfBoundsException. Any entries after the sixth are not used.
        JointPosition jointPosition[] = jointPositions.getAllJointPositions();

        // Entry i becomes the constructor's i-th argument, so the array order carries straight
        // through, with each angle read in radians.
        JointConfiguration jointConfiguration = new JointConfiguration(
                jointPosition[0].getPosition(Angle.Unit.RAD),
                jointPosition[1].getPosition(Angle.Unit.RAD),
                jointPosition[2].getPosition(Angle.Unit.RAD),
                jointPosition[3].getPosition(Angle.Unit.RAD),
                jointPosition[4].getPosition(Angle.Unit.RAD),
                jointPosition[5].getPosition(Angle.Unit.RAD)
        );
        
        return jointConfiguration;
    }
}
