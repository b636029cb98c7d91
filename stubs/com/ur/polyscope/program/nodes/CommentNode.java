// Stand-in for the host's program model: a comment node of the program tree.
package com.ur.polyscope.program.nodes;

public class CommentNode implements ProgramNode {
    private String commentString = "";

    public String getCommentString() {
        return commentString;
    }

    public void setCommentString(String commentString) {
        this.commentString = commentString;
    }
}
