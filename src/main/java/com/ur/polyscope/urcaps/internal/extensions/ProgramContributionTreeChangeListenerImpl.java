/*
 * Forwards program tree insert and remove events to the affected contribution. The event type
 * decides which lifecycle interface is checked, and a node that implements it gets onInserted or
 * onRemoved with a context built from the event. Nodes without the interface produce no call.
 */
package com.ur.polyscope.urcaps.internal.extensions;

import com.ur.polyscope.urcaps.extensions.ProgramContributionTreeChangeListener;
import com.ur.polyscope.urcaps.extensions.programnodecontribution.ExtendedContribution;
import com.ur.polyscope.urcaps.extensions.programnodecontribution.lifecycle.ContributionInsertedContext;
import com.ur.polyscope.urcaps.extensions.programnodecontribution.lifecycle.ContributionInsertedListener;
import com.ur.polyscope.urcaps.extensions.programnodecontribution.lifecycle.ContributionRemovedContext;
import com.ur.polyscope.urcaps.extensions.programnodecontribution.lifecycle.ContributionRemovedListener;

public class ProgramContributionTreeChangeListenerImpl implements ProgramContributionTreeChangeListener {

    @Override
    public void handleProgramContributionTreeEvent(final ProgramContributionTreeEvent programContributionTreeEvent) {
        ExtendedContribution extendedContribution;
        // Only the two listed types act; any other type value leaves the switch with no call,
        // since there is no default branch.
        switch (programContributionTreeEvent.type) {
            case CONTRIBUTION_INSERTED:
                extendedContribution = programContributionTreeEvent.node;
                if (extendedContribution instanceof ContributionInsertedListener) {
                    ((ContributionInsertedListener) extendedContribution)
                            .onInserted(createContributionInsertedContext(programContributionTreeEvent));
                }
                break;

            case CONTRIBUTION_REMOVED:
                extendedContribution = programContributionTreeEvent.node;
                if (extendedContribution instanceof ContributionRemovedListener) {
                    ((ContributionRemovedListener) extendedContribution)
                            .onRemoved(createContributionRemovedContext(programContributionTreeEvent));
                }
                break;
        }
    }

    private ContributionInsertedContext createContributionInsertedContext(
            final ProgramContributionTreeEvent programContributionTreeEvent) {
        // The anonymous context reads the captured event's isCloning field on each call instead of
        // copying it when the context is built.
        return new ContributionInsertedContext() {
            @Override
            public boolean isCloning() {
                return programContributionTreeEvent.isCloning;
            }
        };
    }

    private ContributionRemovedContext createContributionRemovedContext(
            final ProgramContributionTreeEvent programContributionTreeEvent) {
        // The removal context exposes no members, so no data from the event reaches the
        // contribution here.
        return new ContributionRemovedContext() {
        };
    }

}
