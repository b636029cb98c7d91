/*
 * Tells a program contribution that its loading has finished: if the event's node implements
 * ContributionLoadCompletedListener, it gets loadComplete with a new context, and other nodes are
 * ignored.
 */
package com.ur.polyscope.urcaps.internal.extensions;

import com.ur.polyscope.urcaps.extensions.ProgramContributionEventListener;
import com.ur.polyscope.urcaps.extensions.programnodecontribution.ExtendedContribution;
import com.ur.polyscope.urcaps.extensions.programnodecontribution.lifecycle.ContributionLoadCompleteContext;
import com.ur.polyscope.urcaps.extensions.programnodecontribution.lifecycle.ContributionLoadCompletedListener;

public class ProgramContributionEventListenerImpl implements ProgramContributionEventListener {

    @Override
    public void handleProgramContributionTreeEvent(ProgramContributionEvent event) {
        ExtendedContribution node = event.node;

        // A null node also fails this instanceof check, so it is skipped without error.
        if (node instanceof ContributionLoadCompletedListener) {
            ((ContributionLoadCompletedListener) node).loadComplete(createContributionLoadCompleteContext());
        }
    }

    private ContributionLoadCompleteContext createContributionLoadCompleteContext() {
        // The context has no members, so each call simply yields a fresh empty object.
        return new ContributionLoadCompleteContext() {

        };
    }
}
