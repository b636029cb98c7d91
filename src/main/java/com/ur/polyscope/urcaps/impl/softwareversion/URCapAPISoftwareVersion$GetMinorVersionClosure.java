/*
 * Defers URCapAPISoftwareVersion.getMinorVersionBody for an AspectJ around advice; run takes the
 * instance and JoinPoint from state indexes 0 and 1 and boxes the int as Object.
 */
package com.ur.polyscope.urcaps.impl.softwareversion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class URCapAPISoftwareVersion$GetMinorVersionClosure extends AroundClosure {
    public URCapAPISoftwareVersion$GetMinorVersionClosure(Object[] args) {
      super(args);
    }

    public Object run(Object[] args) {
      Object[] state = super.state;
      int ret = URCapAPISoftwareVersion.getMinorVersionBody((URCapAPISoftwareVersion) state[0],(JoinPoint) state[1]);
      return Conversions.intObject(ret);
    }
  }
