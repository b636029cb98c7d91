package com.ur.polyscope.urcaps.extensions;

import com.ur.polyscope.urcaps.extensions.programnodecontribution.ExtendedContribution;

/**
 * Hands the host's program contribution events (loading completed) on to the contributed node.
 */
public interface ProgramContributionEventListener {
    void handleProgramContributionTreeEvent(ProgramContributionEvent event);

    class ProgramContributionEvent {
        public final ExtendedContribution node;

        public ProgramContributionEvent(ExtendedContribution node) {
            this.node = node;
        }
    }
}
