/*
 * Defers URCapAPISoftwareVersion.getBuildNumberBody for an AspectJ around advice; run reads the
 * instance and JoinPoint from state indexes 0 and 1 and boxes the int result as Object.
 */
package com.ur.polyscope.urcaps.impl.softwareversion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class URCapAPISoftwareVersion$GetBuildNumberClosure extends AroundClosure {
    public URCapAPISoftwareVersion$GetBuildNumberClosure(Object[] args) {
      super(args);
    }

    public Object run(Object[] args) {
      Object[] state = super.state;
      int ret = URCapAPISoftwareVersion.getBuildNumberBody((URCapAPISoftwareVersion) state[0],(JoinPoint) state[1]);
      return Conversions.intObject(ret);
    }
  }
