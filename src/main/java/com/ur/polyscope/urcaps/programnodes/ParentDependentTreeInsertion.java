package com.ur.polyscope.urcaps.programnodes;

/**
 * A program node whose configuration depends on its parent, applied again when it is inserted under a new parent.
 */
public interface ParentDependentTreeInsertion {
    /**
     * Applies this node's configuration again, so that it matches the new parent after insertion.
     */
    void reApplyConfig();
}
