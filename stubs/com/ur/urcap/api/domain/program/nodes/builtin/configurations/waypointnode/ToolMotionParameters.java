// Stand-in for the URCap API: a waypoint's motion given by tool speed and acceleration.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode;

import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Speed;

public interface ToolMotionParameters extends WaypointMotionParameters {
    Speed getToolSpeed();

    Acceleration getToolAcceleration();
}
