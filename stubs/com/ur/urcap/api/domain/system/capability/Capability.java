// Stand-in for the URCap API: one capability of the robot.
package com.ur.urcap.api.domain.system.capability;

public interface Capability {
}
