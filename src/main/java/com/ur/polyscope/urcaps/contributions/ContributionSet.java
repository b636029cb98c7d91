package com.ur.polyscope.urcaps.contributions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The URCaps contributed by every added provider, gathered once, the first time they are asked for.
 */
public class ContributionSet {
    private final List<URCapProvider> providers = new ArrayList<URCapProvider>();
    private List<URCap> contributions;

    public synchronized void addProvider(URCapProvider provider) {
        providers.add(provider);
    }

    public synchronized Collection<URCap> getContributions() {
        if (contributions == null) {
            contributions = new ArrayList<URCap>();
            for (URCapProvider each : providers) {
                contributions.addAll(each.getURCaps());
            }
        }
        return contributions;
    }
}
