// Stand-in for the URCap API: a requested robot movement was completed.
package com.ur.urcap.api.domain.userinteraction.robot.movement;

public interface MovementCompleteEvent {
}
