/*
 * Collects a joint speed and acceleration for a Home node, starting from a default config's
 * values, and turns them into a new HomeSpeedAndAccelerationNodeConfigImpl on build. Each setter
 * runs its input through the matching validator, keeps whatever value the validator returns, and
 * returns the builder so calls can chain.
 */
package com.ur.polyscope.urcaps.internal.programnodes.home.builder;

import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeSpeedAndAccelerationConfigBuilder;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeSpeedAndAccelerationNodeConfig;
import com.ur.polyscope.urcaps.internal.programnodes.home.config.HomeSpeedAndAccelerationNodeConfigImpl;
import com.ur.polyscope.urcaps.internal.validation.AngularAccelerationInDegS2Validator;
import com.ur.polyscope.urcaps.internal.validation.AngularSpeedInDegSValidator;
import com.ur.polyscope.valueobjects.validation.NotNull;
import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;

/**
 * This is a builder for {@link HomeSpeedAndAccelerationNodeConfig}.
 * It validates all input from the application and starts out with the values of the given default config.
 */
public class HomeSpeedAndAccelerationConfigBuilderImpl implements HomeSpeedAndAccelerationConfigBuilder {
    private final AngularSpeedInDegSValidator speedValidator;
    private final AngularAccelerationInDegS2Validator accelerationValidator;
    /**
     * Both hold the default's values until a setter replaces them; build reads them as they stand,
     * so a value that was never set stays at its default.
     */
    private AngularSpeed speed;
    private AngularAcceleration acceleration;

    public HomeSpeedAndAccelerationConfigBuilderImpl(HomeSpeedAndAccelerationNodeConfig defaultConfig,
                                                     AngularSpeedInDegSValidator speedValidator,
                                                     AngularAccelerationInDegS2Validator accelerationValidator) {
        this.speed = defaultConfig.getSpeed();
        this.acceleration = defaultConfig.getAcceleration();
        this.speedValidator = speedValidator;
        this.accelerationValidator = accelerationValidator;
    }

    @Override
    public HomeSpeedAndAccelerationConfigBuilder setJointSpeed(final @NotNull AngularSpeed speed, final ErrorHandler<AngularSpeed> errorHandler) {
        // Stores the validator's result, not necessarily the argument; how invalid input is
        // reported or replaced depends on the validator and errorHandler.
        this.speed = speedValidator.getValidValue(speed, errorHandler);
        return this;
    }

    @Override
    public HomeSpeedAndAccelerationConfigBuilder setJointAcceleration(final @NotNull AngularAcceleration acceleration, final ErrorHandler<AngularAcceleration> errorHandler) {
        // As with speed, the acceleration becomes whatever the validator returns for this input
        // and handler.
        this.acceleration = accelerationValidator.getValidValue(acceleration, errorHandler);
        return this;
    }

    @Override
    public HomeSpeedAndAccelerationNodeConfig build() {
        // Can be called more than once; each call makes a new config from the values at that
        // moment, and later setter calls do not affect configs already built.
        return new HomeSpeedAndAccelerationNodeConfigImpl(this.speed, this.acceleration);
    }
}
