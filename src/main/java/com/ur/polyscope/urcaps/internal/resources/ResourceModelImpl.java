/*
 * Implements ResourceModel by returning the ToolIOInterface given to its injected constructor.
 * With the singleton scope, the injector shares one model and its one interface reference.
 */
package com.ur.polyscope.urcaps.internal.resources;

import com.ur.urcap.api.domain.resource.ResourceModel;
import com.ur.urcap.api.domain.resource.tooliointerface.ToolIOInterface;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ResourceModelImpl implements ResourceModel {
    private final ToolIOInterface toolIOInterface;

    @Inject
    public ResourceModelImpl(ToolIOInterface toolIOInterface) {
        this.toolIOInterface = toolIOInterface;
    }

    @Override
    public ToolIOInterface getToolIOInterface() {
        return toolIOInterface;
    }
}
