/*
 * Checks the flight recorder probe that reports URCaps. A provider is added to ContributionSet
 * that returns two identical Gripper entries and one Camera entry. The report must then have one
 * line per distinct bundle name, and the provider must have been asked only once.
 */
package com.ur.polyscope.urcaps.internal.flightreport;

import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.TypeLiteral;
import com.ur.polyscope.flightrecorder.FlightRecorderProbe;
import com.ur.polyscope.urcaps.TestHost;
import com.ur.polyscope.urcaps.contributions.ContributionSet;
import com.ur.polyscope.urcaps.contributions.URCap;
import com.ur.polyscope.urcaps.contributions.URCapInformation;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class URCapContributionsProbeTest {
    @Test
    void reportHasOneLinePerDistinctBundleNameFromContributionsGatheredOnce() throws Exception {
        Injector injector = TestHost.injector();
        // Takes the first element of the injected probe set as the probe under test.
        FlightRecorderProbe probe = injector.getInstance(Key.get(new TypeLiteral<Set<FlightRecorderProbe>>() {})).iterator().next();
        final Collection<URCap> urcaps = Arrays.asList(urcap("Gripper", "1.0.0"), urcap("Gripper", "1.0.0"), urcap("Camera", "2.1.0"));
        final AtomicInteger asked = new AtomicInteger();
        ContributionSet contributions = injector.getInstance(ContributionSet.class);
        contributions.addProvider(() -> {
            asked.incrementAndGet();
            return urcaps;
        });
        contributions.getContributions();

        String[] lines = report(probe).split(System.lineSeparator());
        assertEquals(2, lines.length);
        // Lines are sorted before comparing, since nothing here fixes their order. Only the text
        // before ", symbolic" is compared.
        Arrays.sort(lines);
        assertEquals("Camera, version 2.1.0", lines[0].substring(0, lines[0].indexOf(", symbolic")));
        assertEquals("Gripper, version 1.0.0", lines[1].substring(0, lines[1].indexOf(", symbolic")));
        // Writing the report must reuse the contributions already gathered instead of asking the
        // provider again.
        assertEquals(1, asked.get());
    }

    private static String report(FlightRecorderProbe probe) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        probe.write(new PrintStream(out, true));
        // trim removes the trailing line separator before the caller splits the text into lines.
        return out.toString().trim();
    }

    private static URCap urcap(String name, String version) {
        Hashtable<String, String> headers = new Hashtable<String, String>();
        headers.put("Bundle-Name", name);
        headers.put("Bundle-Version", version);
        // Each URCap reports a URCapInformation built from only the Bundle-Name and Bundle-Version
        // headers.
        return () -> new URCapInformation(headers);
    }
}
