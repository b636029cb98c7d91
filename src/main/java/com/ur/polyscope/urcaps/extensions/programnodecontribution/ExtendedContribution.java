package com.ur.polyscope.urcaps.extensions.programnodecontribution;

/**
 * A program node contribution that the host tells of its lifecycle events.
 */
public interface ExtendedContribution {
}
