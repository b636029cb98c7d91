/*
 * Keeps an in-memory set of capabilities that callers add and later query or assert, so a
 * capability counts as supported only after addCapability has put it into the set.
 */
package com.ur.polyscope.urcaps.internal.capability;

import com.ur.polyscope.urcaps.system.capability.CapabilityManagerEx;
import com.ur.urcap.api.domain.system.capability.Capability;
import com.ur.urcap.api.domain.system.capability.CapabilityNotSupportedException;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Singleton;

@Singleton
@SuppressWarnings("PMD")
public class CapabilityManagerImpl implements CapabilityManagerEx {

	/**
	 * Set membership follows the capability's equals and hashCode, so adding the same capability
	 * twice keeps a single entry.
	 */
	protected Set<Capability> capabilities = new HashSet<>();
	
	public CapabilityManagerImpl() {
		
	}
	
	@Override
	public boolean hasCapability(Capability capability) {
		return capabilities.contains(capability);
	}

	@Override
	public void addCapability(Capability capability) {
		capabilities.add(capability);
	}

	@Override
	public void assertCapability(Capability capability) {
		if (hasCapability(capability)) {
			return;
		}
		// Reached only when the set lacks the capability, and the message includes its toString.
		throw new CapabilityNotSupportedException("Capability not supported: " + capability.toString());
	}
	

}
