package com.ur.polyscope.urcaps.internal.programnodes.home.config;

import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNodeConfig;

/** Provides the default Node Config */
public interface HomeNodeDefaultConfigProvider {

  /** Returns the default Node Config. */
  HomeNodeConfig getDefaultNodeConfig();
}
