/*
 * A source of URCap contributions; ContributionSet gathers the URCaps from each provider.
 */
package com.ur.polyscope.urcaps.contributions;

import java.util.Collection;

public interface URCapProvider {
    Collection<URCap> getURCaps();
}
