// Stand-in for the URCap API: a waypoint's OptiMove motion given by speed and acceleration percentages.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.optimove;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;
import com.ur.urcap.api.domain.value.simple.Percentage;

public interface OptiMoveMotionParameters extends WaypointMotionParameters {
    Percentage getSpeedPercentage();

    Percentage getAccelerationPercentage();
}
