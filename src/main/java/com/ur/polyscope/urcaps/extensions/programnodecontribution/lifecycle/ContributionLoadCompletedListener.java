/*
 * Callback run when a contribution's loading completes, given the marker context.
 */
package com.ur.polyscope.urcaps.extensions.programnodecontribution.lifecycle;

public interface ContributionLoadCompletedListener {
    void loadComplete(ContributionLoadCompleteContext context);
}
