// Stand-in for the URCap API: a pose to move the robot to, with an optional speed.
package com.ur.urcap.api.domain.userinteraction.robot.movement;

import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.simple.Speed;

import java.util.Optional;

public interface PoseMovementConfiguration {
    Pose getPose();

    Optional<Speed> getSpeed();

    void setSpeed(Speed speed);
}
