// Stand-in for the URCap API: a waypoint's motion given by its time.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode;

import com.ur.urcap.api.domain.value.simple.Time;

public interface TimeMotionParameters extends WaypointMotionParameters {
    Time getTime();
}
