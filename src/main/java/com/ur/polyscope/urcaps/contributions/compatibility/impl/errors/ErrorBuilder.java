/*
 * Injectable factory that turns each compatibility-check outcome into a concrete error object and
 * hands its one shared text resource to each. Callers then depend only on the CompatibilityError
 * interface and these method names, not on the subclass constructors, most of which are protected.
 */
package com.ur.polyscope.urcaps.contributions.compatibility.impl.errors;

import com.ur.polyscope.urcaps.TextResource;
import com.ur.polyscope.urcaps.contributions.compatibility.CompatibilityError;
import com.ur.urcap.api.domain.robot.RobotModel;

import javax.inject.Inject;

public class ErrorBuilder {
    private final TextResource textResource;

    @Inject
    public ErrorBuilder(TextResource textResource) {
        this.textResource = textResource;
    }

    /**
     * Single-flag variant: the given flag name appears in both messages, while
     * missingAllCompatibilityFlags reports a fixed pair of flag names instead.
     */
    public CompatibilityError missingCompatibilityFlag(String bundleName, String flagName) {
        return new MissingFlagError(textResource, bundleName, flagName);
    }

    public CompatibilityError missingAllCompatibilityFlags(String bundleName) {
        return new MissingMultipleFlagsError(textResource, bundleName);
    }

    public CompatibilityError notCompatibleWithAllRobots(String bundleName) {
        return new NotCompatibleWithAllRobotsError(textResource, bundleName);
    }

    /**
     * The robot series passed here picks the message text; a series other than the two that error
     * handles gives empty messages.
     */
    public CompatibilityError notCompatibleWithThisRobot(String bundleName, RobotModel.RobotSeries robotSeries) {
        return new NotCompatibleWithThisRobotError(textResource, bundleName, robotSeries);
    }

    public CompatibilityError notCompatibleWithAPIVersion(String bundleName) {
        return new NewerURCapAPIVersionRequiredError(textResource, bundleName);
    }

    public CompatibilityError invalidCompatibilityFlag(String bundleName, String flagName) {
        return new InvalidFlagError(textResource, bundleName, flagName);
    }

    public CompatibilityError invalidAllCompatibilityFlags(String bundleName) {
        return new InvalidMultipleFlagsError(textResource, bundleName);
    }
}
