// Stand-in for the URCap API: the capabilities of the robot.
package com.ur.urcap.api.domain.system.capability;

public interface CapabilityManager {
    boolean hasCapability(Capability capability);

    void assertCapability(Capability capability);
}
