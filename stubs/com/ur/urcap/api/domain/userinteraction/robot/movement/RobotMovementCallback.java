// Stand-in for the URCap API: told how a requested robot movement ended.
package com.ur.urcap.api.domain.userinteraction.robot.movement;

public interface RobotMovementCallback {
    void onComplete(MovementCompleteEvent event);

    void onCancel(MovementCancelEvent event);

    void onError(MovementErrorEvent event);
}
