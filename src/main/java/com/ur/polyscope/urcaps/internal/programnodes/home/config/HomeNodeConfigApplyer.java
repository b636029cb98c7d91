/*
 * Writes a config value object onto a HomeNode. The generic applyConfig reads the config's type
 * tag and sends it to the overload for that subtype. Each overload sets the node's type and
 * converts each value into the internal unit from HomeNodeConfigInternalUnits, which
 * HomeNodeConfigExtractor also reads with.
 */
package com.ur.polyscope.urcaps.internal.programnodes.home.config;

import com.ur.polyscope.program.nodes.home.HomeNode;
import com.ur.polyscope.program.nodes.home.HomeNodeType;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNodeConfig;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeSpeedAndAccelerationNodeConfig;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeTimeNodeConfig;

/** Applies the given HomeNodeConfig to the internal HomeNode */
public class HomeNodeConfigApplyer implements HomeNodeConfigInternalUnits {

  /** Applies the respective config to the HomeNode */
  public void applyConfig(HomeNode realNode, HomeNodeConfig config) {
    HomeNodeConfig.ConfigType type = config.getConfigType();
    // A type other than the two handled cases leaves the node unchanged, and a null type throws
    // NullPointerException from the switch.
    switch (type) {
      case SPEED_AND_ACCELERATION:
        // The cast relies on the type tag matching the runtime class, as the Impl constructors in
        // this package ensure.
        applyConfig(realNode, (HomeSpeedAndAccelerationNodeConfig) config);
        break;
      case TIME:
        applyConfig(realNode, (HomeTimeNodeConfig) config);
        break;
      default:
        break;
    }
  }

  public void applyConfig(HomeNode realNode, HomeSpeedAndAccelerationNodeConfig config) {
    realNode.setHomeNodeType(HomeNodeType.SPEED_AND_ACCELERATION);
    // getAs converts to the internal unit, so a config built in any speed unit is stored in the
    // unit the extractor reads back.
    realNode.setSpeed(config.getSpeed().getAs(INTERNAL_SPEED_UNIT));
    realNode.setAcceleration(config.getAcceleration().getAs(INTERNAL_ACCELERATION_UNIT));
  }

  public void applyConfig(HomeNode realNode, HomeTimeNodeConfig config) {
    realNode.setHomeNodeType(HomeNodeType.TIME);
    realNode.setMotionTime(config.getTime().getAs(INTERNAL_TIME_UNIT));
  }
}
