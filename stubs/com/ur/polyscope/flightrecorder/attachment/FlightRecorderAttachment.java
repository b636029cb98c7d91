// Stand-in for the host's flight recorder: a file attached to a report.
package com.ur.polyscope.flightrecorder.attachment;

import java.io.File;

public interface FlightRecorderAttachment {
    File getFile();
}
