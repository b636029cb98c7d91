// Stand-in for the host's program model: the limits of a Move node's values (joint deg/s and deg/s², tool m/s and m/s², blend m, time s).
package com.ur.polyscope.program.nodes.move;

import com.ur.polyscope.valueobjects.validation.RangeValidator;
import com.ur.polyscope.valueobjects.validation.Validator;

public class MoveNodeValidators {
    public Validator<Double> getJointSpeedLimitValidator() {
        return new RangeValidator(0.01, 191);
    }

    public Validator<Double> getJointAccelerationLimitValidator() {
        return new RangeValidator(0.01, 2291);
    }

    public Validator<Double> getCartesianJointSpeedLimitValidator() {
        return new RangeValidator(0.001, 1);
    }

    public Validator<Double> getCartesianJointAccelerationLimitValidator() {
        return new RangeValidator(0.001, 15);
    }

    public Validator<Double> getBlendRadiusValidator() {
        return new RangeValidator(0, 2);
    }

    public Validator<Double> getTimeLimitValidator() {
        return new RangeValidator(0.01, 10000);
    }
}
