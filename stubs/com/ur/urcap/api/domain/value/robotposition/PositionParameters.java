// Stand-in for the URCap API: a tool pose with its TCP offset and the robot's joint positions.
package com.ur.urcap.api.domain.value.robotposition;

import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;

public interface PositionParameters {
    Pose getPose();

    JointPositions getJointPositions();

    Pose getTCPOffset();
}
