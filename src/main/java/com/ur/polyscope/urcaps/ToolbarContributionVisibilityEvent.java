/*
 * Notifications, keyed by toolbar UUID, that a URCap toolbar contribution became visible or
 * invisible, plus a query whether any is showing.
 */
package com.ur.polyscope.urcaps;

import java.util.UUID;

public interface ToolbarContributionVisibilityEvent {
    void contributionIsVisible(UUID toolbarId);

    void contributionIsInvisible(UUID toolbarId);

    boolean isAnyUrcapToolbarContributionShowing();
}
