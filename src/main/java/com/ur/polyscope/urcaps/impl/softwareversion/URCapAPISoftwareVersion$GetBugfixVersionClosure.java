/*
 * Lets an AspectJ around advice run URCapAPISoftwareVersion.getBugfixVersionBody later, taking the
 * instance and JoinPoint from state indexes 0 and 1; the int result is boxed because run must
 * return Object.
 */
package com.ur.polyscope.urcaps.impl.softwareversion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class URCapAPISoftwareVersion$GetBugfixVersionClosure extends AroundClosure {
    public URCapAPISoftwareVersion$GetBugfixVersionClosure(Object[] args) {
      super(args);
    }

    public Object run(Object[] args) {
      Object[] state = super.state;
      int ret = URCapAPISoftwareVersion.getBugfixVersionBody((URCapAPISoftwareVersion) state[0],(JoinPoint) state[1]);
      return Conversions.intObject(ret);
    }
  }
