/*
 * Lets an AspectJ around advice call URCapAPISoftwareVersion.getMajorVersionBody later with the
 * instance at state index 0 and its JoinPoint at index 1, boxing the int result.
 */
package com.ur.polyscope.urcaps.impl.softwareversion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class URCapAPISoftwareVersion$GetMajorVersionClosure extends AroundClosure {
    public URCapAPISoftwareVersion$GetMajorVersionClosure(Object[] args) {
      super(args);
    }

    public Object run(Object[] args) {
      Object[] state = super.state;
      int ret = URCapAPISoftwareVersion.getMajorVersionBody((URCapAPISoftwareVersion) state[0],(JoinPoint) state[1]);
      return Conversions.intObject(ret);
    }
  }
