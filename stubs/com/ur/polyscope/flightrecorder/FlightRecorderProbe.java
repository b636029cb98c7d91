// Stand-in for the host's flight recorder: a probe that writes its part of a report.
package com.ur.polyscope.flightrecorder;

import com.ur.polyscope.flightrecorder.attachment.FlightRecorderAttachment;

import java.io.PrintStream;
import java.util.List;
import java.util.Set;

public interface FlightRecorderProbe {
    String getName();

    void start();

    void stop();

    void write(PrintStream printStream);

    List<FlightRecorderAttachment> getFileAttachments();

    Set<FlightRecorderTriggerType> getApplicableReportTypes();
}
