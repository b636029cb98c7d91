/*
 * Callback run when a contribution is inserted, given its insertion context.
 */
package com.ur.polyscope.urcaps.extensions.programnodecontribution.lifecycle;

public interface ContributionInsertedListener {
    void onInserted(ContributionInsertedContext context);
}
