// Stand-in for the URCap API: a waypoint at a defined fixed position.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode;

import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;

public interface FixedPositionDefinedWaypointNodeConfig extends FixedPositionWaypointNodeConfig {
    Pose getPose();

    JointPositions getJointPositions();
}
