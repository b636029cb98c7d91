/*
 * Checks that the toolbar visibility service keeps the last state given for each contribution UUID
 * and reports a toolbar showing while any UUID was last made visible. It reports false before any
 * call, is still true after only the first UUID is hidden, and is false once both are hidden.
 */
package com.ur.polyscope.urcaps.toolbar;

import com.ur.polyscope.urcaps.TestHost;
import com.ur.polyscope.urcaps.ToolbarContributionVisibilityEvent;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ToolbarContributionVisibilityEventServiceTest {
    @Test
    void anyToolbarShowingAnswersFromEachUUIDsLastState() throws Exception {
        ToolbarContributionVisibilityEvent event = TestHost.injector().getInstance(ToolbarContributionVisibilityEvent.class);
        UUID first = UUID.randomUUID();
        UUID second = UUID.randomUUID();
        assertFalse(event.isAnyUrcapToolbarContributionShowing());
        event.contributionIsVisible(first);
        event.contributionIsVisible(second);
        event.contributionIsInvisible(first);
        assertTrue(event.isAnyUrcapToolbarContributionShowing());
        event.contributionIsInvisible(second);
        assertFalse(event.isAnyUrcapToolbarContributionShowing());
    }
}
