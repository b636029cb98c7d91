// Stand-in for the URCap API: a MoveJ's joint speed and acceleration.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode;

import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;

public interface MoveJMotionParameters {
    AngularSpeed getJointSpeed();

    AngularAcceleration getJointAcceleration();
}
