/*
 * Collects a time for a Home node, starting from a default config's value, checking each new value
 * through a TimeInSValidator and producing a new HomeTimeNodeConfigImpl on each build.
 */
package com.ur.polyscope.urcaps.internal.programnodes.home.builder;

import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeTimeConfigBuilder;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeTimeNodeConfig;
import com.ur.polyscope.urcaps.internal.programnodes.home.config.HomeTimeNodeConfigImpl;
import com.ur.polyscope.urcaps.internal.validation.TimeInSValidator;
import com.ur.polyscope.valueobjects.validation.NotNull;
import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.simple.Time;

/**
 * This is a builder for {@link HomeTimeNodeConfig}.
 * It validates all input from the application and starts out with the value of the given default config.
 */
public class HomeTimeConfigBuilderImpl implements HomeTimeConfigBuilder {
    private final TimeInSValidator timeValidator;
    /**
     * Starts as the default's time and is replaced only by setTime.
     */
    private Time time;

    public HomeTimeConfigBuilderImpl(HomeTimeNodeConfig defaultConfig, TimeInSValidator timeValidator) {
        this.time = defaultConfig.getTime();
        this.timeValidator = timeValidator;
    }

    @Override
    public HomeTimeConfigBuilder setTime(final @NotNull Time time, final ErrorHandler<Time> errorHandler) {
        // Keeps whatever the validator returns for this input and handler, which need not be the
        // argument itself; returns this so calls can chain.
        this.time = timeValidator.getValidValue(time, errorHandler);
        return this;
    }

    @Override
    public HomeTimeNodeConfig build() {
        // Each call builds a fresh config from the current time, so later setTime calls leave
        // earlier results unchanged.
        return new HomeTimeNodeConfigImpl(this.time);
    }
}
