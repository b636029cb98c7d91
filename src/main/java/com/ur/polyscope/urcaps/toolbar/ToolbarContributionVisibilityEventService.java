/*
 * Keeps, per toolbar UUID, the visibility last reported for its contribution and answers whether
 * any is currently shown; both notifiers overwrite one map entry per id, and the query reads the
 * whole map.
 */
package com.ur.polyscope.urcaps.toolbar;

import com.ur.polyscope.urcaps.ToolbarContributionVisibilityEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ToolbarContributionVisibilityEventService implements ToolbarContributionVisibilityEvent {

    private final Map<UUID, Boolean> toolbarContributionVisibility = new HashMap<>();

    @Inject
    public ToolbarContributionVisibilityEventService() {
    }

    @Override
    public void contributionIsVisible(UUID toolbarId) {
        toolbarContributionVisibility.put(toolbarId, true);
    }

    @Override
    public void contributionIsInvisible(UUID toolbarId) {
        toolbarContributionVisibility.put(toolbarId, false);
    }

    @Override
    public boolean isAnyUrcapToolbarContributionShowing() {
        // Returns false when nothing has been reported yet or when every reported id was last
        // marked invisible.
        return toolbarContributionVisibility.containsValue(true);
    }
}
