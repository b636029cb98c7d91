// Stand-in for PolyScope, the host program: its own services that the bundle's classes are injected with.
package com.ur.polyscope.launcher;

import com.google.inject.AbstractModule;
import com.ur.polyscope.core.api.osgi.FrameworkAdapter;
import com.ur.polyscope.installation.resource.HostToolIOInterface;
import com.ur.polyscope.urcaps.URCapErrorHandler;
import com.ur.util.logging.Log;
import com.ur.urcap.api.domain.resource.tooliointerface.ToolIOInterface;
import com.ur.polyscope.valueobjects.PoseFactoryImpl;
import com.ur.urcap.api.domain.value.PoseFactory;

import org.osgi.framework.BundleContext;

class HostModule extends AbstractModule {
    private final BundleContext context;

    HostModule(BundleContext context) {
        this.context = context;
    }

    @Override
    protected void configure() {
        bind(FrameworkAdapter.class).toInstance(new FrameworkAdapter(context));
        bind(ToolIOInterface.class).to(HostToolIOInterface.class);
        bind(PoseFactory.class).to(PoseFactoryImpl.class);
        // Until the bundle binds its own URCapErrorHandlerImpl (issue 11): log a URCap's error.
        bind(URCapErrorHandler.class).toInstance(throwable -> Log.error("Error in a URCap", throwable));
    }
}
