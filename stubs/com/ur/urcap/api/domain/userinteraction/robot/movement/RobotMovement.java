// Stand-in for the URCap API: asks the user to move the robot to a target.
package com.ur.urcap.api.domain.userinteraction.robot.movement;

import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;

public interface RobotMovement {
    void requestUserToMoveRobot(JointPositions jointPositions, RobotMovementCallback callback);

    void requestUserToMoveRobot(Pose pose, RobotMovementCallback callback);

    void requestUserToMoveRobot(PoseMovementConfiguration poseMovementConfiguration, RobotMovementCallback callback);

    PoseMovementConfiguration createPoseMovementConfiguration(Pose pose);

    void requestUserToMoveRobot(Pose pose, JointPositions jointPositions, RobotMovementCallback callback);
}
