/*
 * A flight recorder probe that reports installed URCaps from the injected contribution set. write
 * first indexes each URCap's information by its Bundle-Name attribute, then prints the report
 * string of each stored entry. start and stop do nothing, it attaches no files, and it applies to
 * every trigger type.
 */
package com.ur.polyscope.urcaps.internal.flightreport;

import com.ur.polyscope.flightrecorder.FlightRecorderProbe;
import com.ur.polyscope.flightrecorder.FlightRecorderTriggerType;
import com.ur.polyscope.flightrecorder.attachment.FlightRecorderAttachment;
import com.ur.polyscope.urcaps.contributions.ContributionSet;
import com.ur.polyscope.urcaps.contributions.URCap;
import com.ur.polyscope.urcaps.contributions.URCapInformation;

import java.io.PrintStream;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class URCapContributionsProbe implements FlightRecorderProbe {
    private ContributionSet contributionSet;

    @Inject
    public URCapContributionsProbe(ContributionSet contributionSet) {
        this.contributionSet = contributionSet;
    }

    @Override
    public String getName() {
        return "URCap Contributions";
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void write(PrintStream printStream) {
        Map<String, URCapInformation> bundleNameToURCapInfo = new HashMap<String, URCapInformation>();
        for (URCap each : contributionSet.getContributions()) {
            URCapInformation information = each.getURCapInformation();
            // Keying by Bundle-Name means URCaps that share a name are reported once: a later one
            // in iteration order replaces the earlier one. A null name is still a valid HashMap
            // key.
            bundleNameToURCapInfo.put(information.getBundleAttribute("Bundle-Name"), information);
        }
        // HashMap values have no defined order, so the printed order can differ from the
        // contribution order.
        for (URCapInformation each : bundleNameToURCapInfo.values()) {
            printStream.println(each.reportToString());
        }
    }

    @Override
    public List<FlightRecorderAttachment> getFileAttachments() {
        return Collections.emptyList();
    }

    @Override
    public Set<FlightRecorderTriggerType> getApplicableReportTypes() {
        return EnumSet.allOf(FlightRecorderTriggerType.class);
    }
}
