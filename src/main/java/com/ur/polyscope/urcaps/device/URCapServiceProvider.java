/*
 * Lists the program node services and, given a service's class, returns its URCapInfo or its
 * program node service.
 */
package com.ur.polyscope.urcaps.device;

import com.ur.urcap.api.contribution.URCapProgramNodeService;
import com.ur.urcap.api.domain.URCapInfo;

import java.util.List;

public interface URCapServiceProvider {
    List<URCapProgramNodeService> getProgramServices();

    URCapInfo getURCapInfo(Class<?> serviceClass);

    URCapProgramNodeService getProgramNodeService(Class<?> serviceClass);
}
