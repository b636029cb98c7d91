// Stand-in for the host's tool I/O interface, the resource behind the API's ToolIOInterface.
package com.ur.polyscope.installation.resource;

import com.ur.urcap.api.domain.resource.tooliointerface.ToolIOInterface;

import javax.inject.Singleton;

@Singleton
public class HostToolIOInterface implements ToolIOInterface {
}
