/*
 * Exposes one injected instance that inherits resource handling from ResourceModelImpl, built on
 * the given ToolIOInterface, and adds a way to ask for control of that interface. Control requests
 * are not acted on here; each one is passed to the shared ResourceControlRequestService.
 */
package com.ur.polyscope.urcaps.internal.resources;

import com.ur.polyscope.installation.resource.ResourceControlRequestService;
import com.ur.polyscope.valueobjects.validation.NotNull;
import com.ur.urcap.api.domain.resource.ControllableResourceModel;
import com.ur.urcap.api.domain.resource.tooliointerface.ToolIOInterface;
import com.ur.urcap.api.domain.resource.tooliointerface.control.ToolIOInterfaceController;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ControllableResourceModelImpl extends ResourceModelImpl implements ControllableResourceModel {

    private final ResourceControlRequestService resourceControlRequestService;

    @Inject
    public ControllableResourceModelImpl(ToolIOInterface toolIOInterface, ResourceControlRequestService resourceControlRequestService) {
        super(toolIOInterface);
        this.resourceControlRequestService = resourceControlRequestService;
    }

    @Override
    public void requestControl(@NotNull ToolIOInterfaceController toolIOInterfaceController) {
        // The request is registered with the ToolIOInterfaceController class as its key and the
        // caller's controller as its value, and nothing here reports whether control is granted.
        resourceControlRequestService.addRequest(ToolIOInterfaceController.class, toolIOInterfaceController);
    }

}
