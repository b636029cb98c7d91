// Stand-in for the URCap API: a MoveL's tool speed and acceleration.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode;

import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Speed;

public interface MoveLMotionParameters {
    Speed getToolSpeed();

    Acceleration getToolAcceleration();
}
