// Stand-in for the URCap API: the robot model, here only its series.
package com.ur.urcap.api.domain.robot;

public interface RobotModel {
    enum RobotSeries {
        CB3,
        E_SERIES
    }
}
