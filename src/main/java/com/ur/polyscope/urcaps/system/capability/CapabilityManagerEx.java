/*
 * Adds one method to CapabilityManager, taking a Capability; what it does is left to implementing
 * classes.
 */
package com.ur.polyscope.urcaps.system.capability;

import com.ur.urcap.api.domain.system.capability.Capability;
import com.ur.urcap.api.domain.system.capability.CapabilityManager;

public interface CapabilityManagerEx extends CapabilityManager {
    void addCapability(Capability capability);
}
