// Stand-in for the URCap API: a waypoint's motion given by joint speed and acceleration.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode;

import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;

public interface JointMotionParameters extends WaypointMotionParameters {
    AngularSpeed getJointSpeed();

    AngularAcceleration getJointAcceleration();
}
