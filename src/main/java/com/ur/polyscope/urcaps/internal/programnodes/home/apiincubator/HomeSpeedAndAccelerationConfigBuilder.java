package com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator;

import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;

import org.osgi.annotation.versioning.ProviderType;

/**
 * This interface is incubating in the URCap API. It is a part of an open API, but may be changed or removed in
 * future versions. Applications using this API should be aware of this and should expect to revisit and adjust
 * their use of the interface in the event that it changes.
 */
@ProviderType
public interface HomeSpeedAndAccelerationConfigBuilder {

	/**
	 * Set the joint speed
	 *
	 * @param jointSpeed
	 *            The joint speed
	 * @param errorHandler
	 *            The {@link ErrorHandler} which shows warnings for the given {@link AngularSpeed}
	 * @return The {@link HomeSpeedAndAccelerationConfigBuilder}
	 */
	HomeSpeedAndAccelerationConfigBuilder setJointSpeed(final AngularSpeed jointSpeed,
			final ErrorHandler<AngularSpeed> errorHandler);

	/**
	 * Set the joint acceleration
	 *
	 * @param jointAcceleration
	 *            The joint acceleration
	 * @param errorHandler
	 *            The {@link ErrorHandler} which displays warnings for the given {@link AngularAcceleration}
	 * @return The {@link HomeSpeedAndAccelerationConfigBuilder}
	 */
	HomeSpeedAndAccelerationConfigBuilder setJointAcceleration(final AngularAcceleration jointAcceleration,
			final ErrorHandler<AngularAcceleration> errorHandler);

	/**
	 * Build the {@link HomeNodeConfig}
	 *
	 * @return The {@link HomeNodeConfig}
	 */
	HomeSpeedAndAccelerationNodeConfig build();
}
