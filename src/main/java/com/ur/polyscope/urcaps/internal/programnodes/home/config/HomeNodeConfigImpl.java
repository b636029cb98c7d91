package com.ur.polyscope.urcaps.internal.programnodes.home.config;

import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNodeConfig;

/** Skeleton implementation of {@link HomeNodeConfig} */
public class HomeNodeConfigImpl implements HomeNodeConfig {
  private final HomeNodeConfig.ConfigType configType;

  /** Creates an instance with the given config type. */
  public HomeNodeConfigImpl(HomeNodeConfig.ConfigType configType) {
    this.configType = configType;
  }

  /** {@inheritDoc} */
  @Override
  public HomeNodeConfig.ConfigType getConfigType() {
    return configType;
  }
}
