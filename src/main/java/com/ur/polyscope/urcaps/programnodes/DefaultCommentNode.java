package com.ur.polyscope.urcaps.programnodes;

/**
 * The host's default values of a new comment node.
 */
public interface DefaultCommentNode {
    /**
     * The comment text that a newly created comment node starts with.
     */
    String getCommentString();
}
