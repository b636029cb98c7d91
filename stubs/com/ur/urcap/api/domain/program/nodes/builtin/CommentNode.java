// Stand-in for the URCap API: the built-in comment program node.
package com.ur.urcap.api.domain.program.nodes.builtin;

public interface CommentNode {
    CommentNode setComment(String comment);

    String getComment();
}
