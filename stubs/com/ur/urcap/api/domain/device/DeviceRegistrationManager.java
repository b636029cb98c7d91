// Stand-in for the URCap API: where a URCap registers its devices.
package com.ur.urcap.api.domain.device;

public interface DeviceRegistrationManager {
}
