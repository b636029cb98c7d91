/*
 * Feeds contribution events to the two listeners from the TestHost injector and records which
 * lifecycle callbacks reach the nodes. Both node classes are inner classes that append to the
 * shared calls list. ListeningContribution implements the inserted, removed and load-complete
 * listeners; InsertOnlyContribution implements only the inserted one. Each test compares calls
 * with the exact expected sequence. A callback that reaches a node without the matching interface,
 * fires twice or comes out of order shows up as a difference.
 */
package com.ur.polyscope.urcaps.internal.extensions;

import com.ur.polyscope.urcaps.TestHost;
import com.ur.polyscope.urcaps.extensions.ProgramContributionEventListener;
import com.ur.polyscope.urcaps.extensions.ProgramContributionEventListener.ProgramContributionEvent;
import com.ur.polyscope.urcaps.extensions.ProgramContributionTreeChangeListener;
import com.ur.polyscope.urcaps.extensions.ProgramContributionTreeChangeListener.ProgramContributionTreeEvent;
import com.ur.polyscope.urcaps.extensions.programnodecontribution.ExtendedContribution;
import com.ur.polyscope.urcaps.extensions.programnodecontribution.lifecycle.ContributionInsertedContext;
import com.ur.polyscope.urcaps.extensions.programnodecontribution.lifecycle.ContributionInsertedListener;
import com.ur.polyscope.urcaps.extensions.programnodecontribution.lifecycle.ContributionLoadCompleteContext;
import com.ur.polyscope.urcaps.extensions.programnodecontribution.lifecycle.ContributionLoadCompletedListener;
import com.ur.polyscope.urcaps.extensions.programnodecontribution.lifecycle.ContributionRemovedContext;
import com.ur.polyscope.urcaps.extensions.programnodecontribution.lifecycle.ContributionRemovedListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static com.ur.polyscope.urcaps.extensions.ProgramContributionTreeChangeListener.ProgramContributionTreeEvent.Type.CONTRIBUTION_INSERTED;
import static com.ur.polyscope.urcaps.extensions.ProgramContributionTreeChangeListener.ProgramContributionTreeEvent.Type.CONTRIBUTION_REMOVED;
import static org.junit.jupiter.api.Assertions.assertEquals;

class ProgramContributionListenersTest {
    /**
     * An instance field, so JUnit's new instance per test method gives each test an empty list.
     */
    private final List<String> calls = new ArrayList<String>();

    @Test
    void treeChangesReachOnlyTheNodesThatListenForThem() throws Exception {
        ProgramContributionTreeChangeListener listener =
                TestHost.injector().getInstance(ProgramContributionTreeChangeListener.class);
        ExtendedContribution listening = new ListeningContribution();
        ExtendedContribution insertOnly = new InsertOnlyContribution();

        // Both insert events reach the listening node, and each passes its cloning flag through to
        // the context.
        listener.handleProgramContributionTreeEvent(new ProgramContributionTreeEvent(CONTRIBUTION_INSERTED, listening, true));
        listener.handleProgramContributionTreeEvent(new ProgramContributionTreeEvent(CONTRIBUTION_INSERTED, listening, false));
        listener.handleProgramContributionTreeEvent(new ProgramContributionTreeEvent(CONTRIBUTION_REMOVED, listening, false));
        // Removing the insert-only node must call nothing, since it does not implement
        // ContributionRemovedListener.
        listener.handleProgramContributionTreeEvent(new ProgramContributionTreeEvent(CONTRIBUTION_REMOVED, insertOnly, false));
        // A contribution with no listener interface must be skipped without error or entry.
        listener.handleProgramContributionTreeEvent(new ProgramContributionTreeEvent(CONTRIBUTION_INSERTED, new ExtendedContribution() {
        }, false));

        List<String> expected = new ArrayList<String>();
        expected.add("inserted cloning=true");
        expected.add("inserted cloning=false");
        expected.add("removed");
        assertEquals(expected, calls);
    }

    @Test
    void loadCompletedReachesOnlyTheNodesThatListenForIt() throws Exception {
        ProgramContributionEventListener listener = TestHost.injector().getInstance(ProgramContributionEventListener.class);

        // Only the listening node implements ContributionLoadCompletedListener, so exactly one
        // entry is expected.
        listener.handleProgramContributionTreeEvent(new ProgramContributionEvent(new ListeningContribution()));
        listener.handleProgramContributionTreeEvent(new ProgramContributionEvent(new InsertOnlyContribution()));

        List<String> expected = new ArrayList<String>();
        expected.add("load complete");
        assertEquals(expected, calls);
    }

    private class InsertOnlyContribution implements ExtendedContribution, ContributionInsertedListener {
        @Override
        public void onInserted(ContributionInsertedContext context) {
            // Its text differs from ListeningContribution's, so an insert reaching the wrong node
            // can be told apart.
            calls.add("inserted only");
        }
    }

    private class ListeningContribution implements ExtendedContribution, ContributionInsertedListener,
            ContributionRemovedListener, ContributionLoadCompletedListener {
        @Override
        public void onInserted(ContributionInsertedContext context) {
            calls.add("inserted cloning=" + context.isCloning());
        }

        @Override
        public void onRemoved(ContributionRemovedContext context) {
            calls.add("removed");
        }

        @Override
        public void loadComplete(ContributionLoadCompleteContext context) {
            calls.add("load complete");
        }
    }
}
