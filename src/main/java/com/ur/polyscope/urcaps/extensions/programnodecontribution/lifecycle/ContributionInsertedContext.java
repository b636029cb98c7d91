/*
 * Context for an insertion event, telling whether the insert comes from cloning.
 */
package com.ur.polyscope.urcaps.extensions.programnodecontribution.lifecycle;

public interface ContributionInsertedContext {
    boolean isCloning();
}
