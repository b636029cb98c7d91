/*
 * Immutable holder pairing an angular speed with an angular acceleration. It passes the
 * SPEED_AND_ACCELERATION tag to the base class, so dispatch on the config type matches this class.
 */
package com.ur.polyscope.urcaps.internal.programnodes.home.config;

import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNodeConfig;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeSpeedAndAccelerationNodeConfig;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;

/** Implementation of {@link HomeSpeedAndAccelerationNodeConfig} */
public class HomeSpeedAndAccelerationNodeConfigImpl extends HomeNodeConfigImpl
    implements HomeSpeedAndAccelerationNodeConfig {
  private final AngularSpeed speed;
  private final AngularAcceleration acceleration;

  /** Creates an instance with the given speed and acceleration */
  public HomeSpeedAndAccelerationNodeConfigImpl(
      AngularSpeed speed, AngularAcceleration acceleration) {
    // The tag must be SPEED_AND_ACCELERATION because HomeNodeConfigApplyer casts to this interface
    // on that tag.
    super(HomeNodeConfig.ConfigType.SPEED_AND_ACCELERATION);
    // Values are kept as given, with no null check or unit conversion; the applier converts them
    // when used.
    this.speed = speed;
    this.acceleration = acceleration;
  }

  @Override
  public AngularSpeed getSpeed() {
    return speed;
  }

  @Override
  public AngularAcceleration getAcceleration() {
    return acceleration;
  }
}
