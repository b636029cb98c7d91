package com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator;

import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.simple.Time;

import org.osgi.annotation.versioning.ProviderType;

/**
 * This interface is incubating in the URCap API. It is a part of an open API, but may be changed or removed in
 * future versions. Applications using this API should be aware of this and should expect to revisit and adjust
 * their use of the interface in the event that it changes.
 */
@ProviderType
public interface HomeTimeConfigBuilder {

	/**
	 * Set the {@link Time} in which it should take to move to the home position
	 * 
	 * @param time
	 *            The {@link Time}
	 * @param errorHandler
	 * 			  The {@link ErrorHandler} which displays warnings for the given {@link Time}
	 * @return The {@link HomeTimeConfigBuilder}
	 */
	HomeTimeConfigBuilder setTime(final Time time, final ErrorHandler<Time> errorHandler);

	/**
	 * Build the {@link HomeTimeNodeConfig}
	 * 
	 * @return The {@link HomeTimeNodeConfig}
	 */
	HomeTimeNodeConfig build();
}
