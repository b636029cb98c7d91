// Stand-in for the URCap API: a MoveP's tool speed, acceleration and blend.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode;

import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Speed;

public interface MovePMotionParameters {
    Speed getToolSpeed();

    Acceleration getToolAcceleration();

    Blend getBlend();
}
