// Stand-in for the URCap API: the tool I/O interface of the robot.
package com.ur.urcap.api.domain.resource.tooliointerface;

public interface ToolIOInterface {
}
