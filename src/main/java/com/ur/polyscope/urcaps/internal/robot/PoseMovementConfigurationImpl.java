/*
 * Holds the target pose and an optional speed for a pose movement. The pose is required and fixed
 * at construction, while the speed starts unset, so getSpeed returns an empty Optional until
 * setSpeed succeeds. setSpeed rejects non-positive values and raises very small positive speeds to
 * a floor.
 */
package com.ur.polyscope.urcaps.internal.robot;

import com.ur.lang.Defense;
import com.ur.polyscope.urcaps.domain.value.SimpleValueFactoryImpl;
import com.ur.polyscope.valueobjects.validation.NotNull;
import com.ur.urcap.api.domain.userinteraction.robot.movement.PoseMovementConfiguration;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.simple.Speed;

import java.util.Optional;

public class PoseMovementConfigurationImpl implements PoseMovementConfiguration {

    /**
     * Positive speeds below this floor are replaced by a new speed of exactly this value.
     */
    private static final double SLOWEST_SPEED_ALLOWED_IN_M_S = 0.0001;
    private final Pose pose;
    private Speed speed;

    public PoseMovementConfigurationImpl(Pose pose) {
        Defense.notNull(pose);
        this.pose = pose;
        speed = null;
    }

    @Override
    public Pose getPose() {
        return pose;
    }

    @Override
    public Optional<Speed> getSpeed() {
        return Optional.ofNullable(speed);
    }

    @Override
    public void setSpeed(@NotNull Speed speed) {
        double speedInMS = speed.getAs(Speed.Unit.M_S);
        // Converting to M_S puts every unit on one scale, and a zero or negative speed throws,
        // leaving any earlier speed unchanged.
        if (speedInMS <= 0) {
            throw new IllegalArgumentException("Speed value cannot be zero");
        }
        this.speed = clampSpeedToLowestPossible(speed, speedInMS);
    }

    private static Speed clampSpeedToLowestPossible(Speed speed, double speedInMS) {
        // For example, 0.00005 m/s is below the floor, so a new Speed of 0.0001 m/s is stored,
        // while 0.25 m/s passes and the caller's object is kept.
        if (speedInMS < SLOWEST_SPEED_ALLOWED_IN_M_S) {
            SimpleValueFactoryImpl valueFactory = new SimpleValueFactoryImpl();
            return valueFactory.createSpeed(SLOWEST_SPEED_ALLOWED_IN_M_S, Speed.Unit.M_S);
        }
        return speed;
    }
}
