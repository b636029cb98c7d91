/*
 * Callback run when a contribution is removed, given its removal context.
 */
package com.ur.polyscope.urcaps.extensions.programnodecontribution.lifecycle;

public interface ContributionRemovedListener {
    void onRemoved(ContributionRemovedContext context);
}
