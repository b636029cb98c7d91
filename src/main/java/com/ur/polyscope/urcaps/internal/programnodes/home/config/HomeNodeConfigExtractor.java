/*
 * Builds a config value object from a HomeNode's current settings, the reverse of
 * HomeNodeConfigApplyer. extractHomeNodeConfig picks the subtype from the node's type. Each
 * extractor reads raw doubles from the node and wraps them with the injected SimpleValueFactory in
 * the same internal units the applier converts to. Applying an extracted config therefore writes
 * back the values it read.
 */
package com.ur.polyscope.urcaps.internal.programnodes.home.config;

import com.ur.polyscope.program.nodes.home.HomeNode;
import com.ur.polyscope.program.nodes.home.HomeNodeType;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNodeConfig;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeSpeedAndAccelerationNodeConfig;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeTimeNodeConfig;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.api.domain.value.simple.Time;

import javax.inject.Inject;

/** Extracts {@link HomeNodeConfig} from the given HomeNode */
public class HomeNodeConfigExtractor implements HomeNodeConfigInternalUnits {
  /**
   * Injected factory that turns raw doubles into typed values; the extractor keeps no other state
   * between calls.
   */
  private final SimpleValueFactory simpleValueFactory;

  @Inject
  public HomeNodeConfigExtractor(SimpleValueFactory simpleValueFactory) {
    this.simpleValueFactory = simpleValueFactory;
  }

  /** Extracts the respective config from the HomeNode */
  public HomeNodeConfig extractHomeNodeConfig(HomeNode realNode) {
    HomeNodeType type = realNode.getHomeNodeType();
    switch (type) {
      case SPEED_AND_ACCELERATION:
        return extractHomeSpeedAndAccelerationNodeConfig(realNode);
      case TIME:
        return extractHomeTimeNodeConfig(realNode);
      // Any other node type also yields a speed-and-acceleration config, so a non-null type never
      // gives null; a null type throws NullPointerException at the switch.
      default:
        return extractHomeSpeedAndAccelerationNodeConfig(realNode);
    }
  }

  /** Extracts Home Node Time Config from the HomeNode */
  public HomeTimeNodeConfig extractHomeTimeNodeConfig(HomeNode realNode) {
    double defaultTime = realNode.getMotionTime();
    // The stored double is read as already being in the internal time unit, so no conversion
    // happens here.
    Time time = simpleValueFactory.createTime(defaultTime, INTERNAL_TIME_UNIT);
    return new HomeTimeNodeConfigImpl(time);
  }

  /** Extracts Home Node Speed and Acceleration Config from the HomeNode */
  public HomeSpeedAndAccelerationNodeConfig extractHomeSpeedAndAccelerationNodeConfig(
      HomeNode realNode) {
    double defaultSpeed = realNode.getSpeed();
    // Speed and acceleration are read separately and tagged with their own internal units,
    // matching what the applier's getAs calls produce.
    AngularSpeed speed = simpleValueFactory.createAngularSpeed(defaultSpeed, INTERNAL_SPEED_UNIT);
    double defaultAcceleration = realNode.getAcceleration();
    AngularAcceleration acceleration =
        simpleValueFactory.createAngularAcceleration(
            defaultAcceleration, INTERNAL_ACCELERATION_UNIT);
    return new HomeSpeedAndAccelerationNodeConfigImpl(speed, acceleration);
  }
}
