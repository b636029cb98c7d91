/*
 * Checks that CapabilityManager and CapabilityManagerEx resolve to one object, and that a
 * capability is known only after addCapability. Before it, hasCapability is false and
 * assertCapability throws CapabilityNotSupportedException; after it, both succeed.
 */
package com.ur.polyscope.urcaps.internal.capability;

import com.google.inject.Injector;
import com.ur.polyscope.urcaps.TestHost;
import com.ur.polyscope.urcaps.system.capability.CapabilityManagerEx;
import com.ur.urcap.api.domain.system.capability.Capability;
import com.ur.urcap.api.domain.system.capability.CapabilityManager;
import com.ur.urcap.api.domain.system.capability.CapabilityNotSupportedException;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CapabilityManagerImplTest {
    @Test
    void answersFromTheAddedCapabilities() throws Exception {
        Injector injector = TestHost.injector();
        CapabilityManager manager = injector.getInstance(CapabilityManager.class);
        CapabilityManagerEx managerEx = injector.getInstance(CapabilityManagerEx.class);
        assertSame(manager, managerEx);

        // A new empty anonymous Capability cannot have been added before, so the first checks
        // start from unsupported.
        Capability capability = new Capability() {
        };
        assertFalse(manager.hasCapability(capability));
        assertThrows(CapabilityNotSupportedException.class, () -> manager.assertCapability(capability));
        managerEx.addCapability(capability);
        assertTrue(manager.hasCapability(capability));
        manager.assertCapability(capability);
    }
}
