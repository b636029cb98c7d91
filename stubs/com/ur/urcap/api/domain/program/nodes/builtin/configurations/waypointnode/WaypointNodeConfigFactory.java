// Stand-in for the URCap API: creates waypoint node configurations and their blend and motion parameters.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.optimove.OptiMoveMotionParameters;
import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.domain.value.robotposition.PositionParameters;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.Percentage;
import com.ur.urcap.api.domain.value.simple.Speed;
import com.ur.urcap.api.domain.value.simple.Time;
import com.ur.urcap.api.domain.variable.Variable;

public interface WaypointNodeConfigFactory {
    BlendParameters createNoBlendParameters();

    BlendParameters createSharedBlendParameters();

    WaypointBlendParameters createWaypointBlendParameter(Blend blend);

    WaypointMotionParameters createSharedMotionParameters();

    TimeMotionParameters createTimeMotionParameters(Time time, ErrorHandler<Time> timeErrorHandler);

    JointMotionParameters createJointMotionParameters(AngularSpeed jointSpeed, ErrorHandler<AngularSpeed> jointSpeedErrorHandler, AngularAcceleration jointAcceleration, ErrorHandler<AngularAcceleration> jointAccelerationErrorHandler);

    ToolMotionParameters createToolMotionParameters(Speed toolSpeed, ErrorHandler<Speed> toolSpeedErrorHandler, Acceleration toolAcceleration, ErrorHandler<Acceleration> toolAccelerationErrorHandler);

    FixedPositionWaypointNodeConfig createFixedPositionConfig();

    FixedPositionWaypointNodeConfig createFixedPositionConfig(BlendParameters blendParameters, WaypointMotionParameters motionParameters);

    FixedPositionDefinedWaypointNodeConfig createFixedPositionConfig(Pose pose, JointPositions qNear, BlendParameters blendParameters, WaypointMotionParameters motionParameters);

    FixedPositionDefinedWaypointNodeConfig createFixedPositionConfig(Pose pose, JointPositions qNear, Pose tcpOffset, BlendParameters blendParameters, WaypointMotionParameters motionParameters);

    FixedPositionDefinedWaypointNodeConfig createFixedPositionConfig(PositionParameters positionParameters, BlendParameters blendParameters, WaypointMotionParameters motionParameters);

    VariablePositionWaypointNodeConfig createVariablePositionConfig();

    VariablePositionWaypointNodeConfig createVariablePositionConfig(BlendParameters blendParameters, WaypointMotionParameters motionParameters);

    VariablePositionDefinedWaypointNodeConfig createVariablePositionConfig(Variable variable, BlendParameters blendParameters, WaypointMotionParameters motionParameters);

    OptiMoveMotionParameters createOptiMoveMotionParameters(Percentage speed, Percentage acceleration);

    OptiMoveMotionParameters createOptiMoveMotionParameters(Percentage speed);
}
