// Stand-in for the host's program model: the home node's limits on joint speed (deg/s), joint acceleration (deg/s²) and time (s).
package com.ur.polyscope.program.nodes.home;

import com.ur.polyscope.valueobjects.validation.RangeValidator;
import com.ur.polyscope.valueobjects.validation.Validator;

public class HomeNodeValidators {
    public Validator<Double> getJointSpeedLimitValidator() {
        return new RangeValidator(0.01, 191.0);
    }

    public Validator<Double> getJointAccelerationLimitValidator() {
        return new RangeValidator(0.01, 2291.8);
    }

    public Validator<Double> getTimeLimitValidator() {
        return new RangeValidator(0.01, 10000.0);
    }
}
