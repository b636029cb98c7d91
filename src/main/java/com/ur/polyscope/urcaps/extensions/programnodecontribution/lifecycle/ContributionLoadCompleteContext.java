/*
 * Marker context passed when loading completes; it declares no members.
 */
package com.ur.polyscope.urcaps.extensions.programnodecontribution.lifecycle;

public interface ContributionLoadCompleteContext {
}
