// Stand-in for the URCap API: the resources that URCaps can ask to control.
package com.ur.urcap.api.domain.resource;

import com.ur.urcap.api.domain.resource.tooliointerface.control.ToolIOInterfaceController;

public interface ControllableResourceModel extends ResourceModel {
    void requestControl(ToolIOInterfaceController toolIOInterfaceController);
}
