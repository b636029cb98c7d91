// Stand-in for the URCap API: the resources of the robot that URCaps can see.
package com.ur.urcap.api.domain.resource;

import com.ur.urcap.api.domain.resource.tooliointerface.ToolIOInterface;

public interface ResourceModel {
    ToolIOInterface getToolIOInterface();
}
