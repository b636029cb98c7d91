package com.ur.polyscope.urcaps.extensions;

import com.ur.polyscope.urcaps.extensions.programnodecontribution.ExtendedContribution;

/**
 * Hands the host's program tree changes (a contributed node inserted or removed) on to the contributed node.
 */
public interface ProgramContributionTreeChangeListener {
    void handleProgramContributionTreeEvent(ProgramContributionTreeEvent event);

    class ProgramContributionTreeEvent {
        public enum Type {
            CONTRIBUTION_INSERTED,
            CONTRIBUTION_REMOVED
        }

        public final Type type;
        public final ExtendedContribution node;
        public final boolean isCloning;

        public ProgramContributionTreeEvent(Type type, ExtendedContribution node, boolean isCloning) {
            this.type = type;
            this.node = node;
            this.isCloning = isCloning;
        }
    }
}
