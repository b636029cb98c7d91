package com.ur.polyscope.urcaps.internal.programnodes.home.config;

import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.Time;

/** Defines the internal units used in the system behind the API. */
public interface HomeNodeConfigInternalUnits {
  AngularSpeed.Unit INTERNAL_SPEED_UNIT = AngularSpeed.Unit.DEG_S;
  AngularAcceleration.Unit INTERNAL_ACCELERATION_UNIT = AngularAcceleration.Unit.DEG_S2;
  Time.Unit INTERNAL_TIME_UNIT = Time.Unit.S;
}
