package com.ur.polyscope.urcaps.programnodes;

/**
 * The host's default values of a new folder node.
 */
public interface DefaultFolderNode {
    /**
     * Name and hidden-subtree flag are the starting values for a new folder node.
     */
    String getName();

    boolean isSubtreeHidden();
}
