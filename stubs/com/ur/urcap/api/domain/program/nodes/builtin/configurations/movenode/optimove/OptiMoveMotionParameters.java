// Stand-in for the URCap API: OptiMove's speed and acceleration percentages.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.optimove;

import com.ur.urcap.api.domain.value.simple.Percentage;

public interface OptiMoveMotionParameters {
    Percentage getSpeedPercentage();

    Percentage getAccelerationPercentage();
}
