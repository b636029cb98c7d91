/*
 * Holds an immutable speed and acceleration percentage pair for a waypoint's OptiMove motion, with
 * both values checked to lie in (0, 1] when the object is built. The one-argument constructor
 * derives acceleration from speed through MoveNodeWithOptiMove's scaling, then delegates, so both
 * constructors pass the same validation. getType tags these parameters as OPTI_MOVE_MOTION.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint.optimove;

import com.ur.polyscope.program.nodes.move.MoveNodeWithOptiMove;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.optimove.OptiMoveMotionParameters;
import com.ur.urcap.api.domain.value.simple.Percentage;

public class OptiMoveMotionParametersImpl implements OptiMoveMotionParameters {

    private final Percentage speedPercentage;
    private final Percentage accelerationPercentage;

    public OptiMoveMotionParametersImpl(Percentage speed) {
        // The scaled acceleration is wrapped in the polyscope value-object Percentage; if scaling
        // yields a value outside (0, 1], construction fails here.
        this(speed, com.ur.polyscope.valueobjects.Percentage.from(MoveNodeWithOptiMove.getScaledAcceleration(speed.getValue())));
    }

    public OptiMoveMotionParametersImpl(Percentage speed, Percentage acceleration) {
        // Speed is checked before acceleration, so when both are invalid the exception reports
        // speed.
        validatePercentages(speed, acceleration);
        this.speedPercentage = speed;
        this.accelerationPercentage = acceleration;
    }

    private void validatePercentages(Percentage speed, Percentage acceleration) {
        if (isOutsideRange(speed)) {
            throw new IllegalArgumentException("Speed percentage must be greater than 0 and less than or equal to 1");
        }

        if (isOutsideRange(acceleration)) {
            throw new IllegalArgumentException("Acceleration percentage must be greater than 0 and less than or equal to 1");
        }
    }

    private boolean isOutsideRange(Percentage percentage) {
        // Zero is excluded and one is included: 0.0 and 1.01 are rejected, while 1.0 is accepted.
        return percentage.getValue() <= 0 || percentage.getValue() > 1;
    }

    @Override
    public Percentage getSpeedPercentage() {
        return speedPercentage;
    }

    @Override
    public Percentage getAccelerationPercentage() {
        return accelerationPercentage;
    }

    @Override
    public WaypointMotionParameters.ParameterType getType() {
        return ParameterType.OPTI_MOVE_MOTION;
    }
}
