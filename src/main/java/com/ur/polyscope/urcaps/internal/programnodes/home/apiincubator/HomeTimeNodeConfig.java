package com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator;

import com.ur.urcap.api.domain.value.simple.Time;

import org.osgi.annotation.versioning.ProviderType;

/**
 * This interface is incubating in the URCap API. It is a part of an open API, but may be changed or removed in
 * future versions. Applications using this API should be aware of this and should expect to revisit and adjust
 * their use of the interface in the event that it changes.
 */
@ProviderType
public interface HomeTimeNodeConfig extends HomeNodeConfig {

    /**
     * Getter for the time
     *
     * @return The time
     */
    Time getTime();
}
