// Stand-in for the URCap API: a manager of one kind of device.
package com.ur.urcap.api.domain.device;

public interface DeviceManager {
}
