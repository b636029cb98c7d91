/*
 * Checks that the plain and the controllable resource model, both taken from the test host's
 * injector, return the very ToolIOInterface instance the injector gives for that type. It also
 * checks that a control request handed to the controllable model shows up in
 * ResourceControlRequestService under ToolIOInterfaceController, and that a null request is
 * refused with IllegalArgumentException.
 */
package com.ur.polyscope.urcaps.internal.resources;

import com.google.inject.Injector;
import com.ur.polyscope.installation.resource.ResourceControlRequestService;
import com.ur.polyscope.urcaps.TestHost;
import com.ur.urcap.api.domain.resource.ControllableResourceModel;
import com.ur.urcap.api.domain.resource.ResourceModel;
import com.ur.urcap.api.domain.resource.tooliointerface.ToolIOInterface;
import com.ur.urcap.api.domain.resource.tooliointerface.control.ToolIOInterfaceController;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ResourceModelsTest {
    @Test
    void modelsGiveTheHostsToolIOAndHandOnControlRequests() throws Exception {
        Injector injector = TestHost.injector();
        ToolIOInterface toolIO = injector.getInstance(ToolIOInterface.class);
        assertSame(toolIO, injector.getInstance(ResourceModel.class).getToolIOInterface());

        ControllableResourceModel model = injector.getInstance(ControllableResourceModel.class);
        assertSame(toolIO, model.getToolIOInterface());
        // An empty controller is enough, because only its identity is checked afterwards.
        ToolIOInterfaceController controller = new ToolIOInterfaceController() {
        };
        model.requestControl(controller);
        assertThrows(IllegalArgumentException.class, () -> model.requestControl(null));
        ResourceControlRequestService requests = injector.getInstance(ResourceControlRequestService.class);
        // A one-element list is expected because the refused null request above must leave no
        // entry behind.
        assertEquals(Collections.singletonList(controller), requests.getRequests(ToolIOInterfaceController.class));
    }
}
