// Stand-in for the host's flight recorder: what made a report.
package com.ur.polyscope.flightrecorder;

public enum FlightRecorderTriggerType {
    USER, ERROR
}
