/*
 * Registers URCapContributionsProbe for the FlightRecorderProbe extension point through dependency
 * injection; load adds nothing, and only bind does work.
 */
package com.ur.polyscope.urcaps.internal.flightreport;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.flightrecorder.FlightRecorderProbe;

public class FlightRecorderServiceBinder implements ServicesBinder {
    public void load(Builder builder) {
    }

    public void bind(Binder binder) {
        // Maps the probe class onto the FlightRecorderProbe extension point.
        binder.bindToExtensionPoint(FlightRecorderProbe.class, URCapContributionsProbe.class);
    }
}
