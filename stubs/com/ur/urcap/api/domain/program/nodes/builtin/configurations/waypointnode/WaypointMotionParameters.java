// Stand-in for the URCap API: a waypoint's motion parameters, by kind.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode;

public interface WaypointMotionParameters {
    enum ParameterType {
        TIME_MOTION, JOINT_MOTION, TOOL_MOTION, OPTI_MOVE_MOTION, SHARED_MOTION
    }

    ParameterType getType();
}
