package com.ur.polyscope.urcaps.contributions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The URCaps contributed by every added provider.
 */
public class ContributionSet {
    private final List<URCapProvider> providers = new ArrayList<URCapProvider>();

    public synchronized void addProvider(URCapProvider provider) {
        providers.add(provider);
    }

    public synchronized Collection<URCap> getContributions() {
        List<URCap> contributions = new ArrayList<URCap>();
        for (URCapProvider each : providers) {
            contributions.addAll(each.getURCaps());
        }
        return contributions;
    }
}
