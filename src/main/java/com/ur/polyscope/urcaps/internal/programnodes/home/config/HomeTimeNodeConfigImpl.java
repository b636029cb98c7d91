/*
 * Immutable holder for one motion time, tagged TIME through the base constructor so the applier's
 * switch casts it to HomeTimeNodeConfig.
 */
package com.ur.polyscope.urcaps.internal.programnodes.home.config;

import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNodeConfig;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeTimeNodeConfig;
import com.ur.urcap.api.domain.value.simple.Time;

/** Implementation of {@link HomeTimeNodeConfig} */
public class HomeTimeNodeConfigImpl extends HomeNodeConfigImpl implements HomeTimeNodeConfig {
  private final Time time;

  /** Creates an instance with the given motion time */
  public HomeTimeNodeConfigImpl(Time time) {
    // A different tag here would make the applier cast to the wrong config interface.
    super(HomeNodeConfig.ConfigType.TIME);
    this.time = time;
  }

  @Override
  public Time getTime() {
    return time;
  }
}
