// Stand-in for the URCap API: the positions of all joints of the robot.
package com.ur.urcap.api.domain.value.jointposition;

public interface JointPositions {
    JointPosition[] getAllJointPositions();
}
