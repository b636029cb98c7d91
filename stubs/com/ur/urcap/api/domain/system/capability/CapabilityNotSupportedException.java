// Stand-in for the URCap API: thrown when the robot lacks a capability.
package com.ur.urcap.api.domain.system.capability;

public class CapabilityNotSupportedException extends RuntimeException {
    public CapabilityNotSupportedException(String message) {
        super(message);
    }
}
