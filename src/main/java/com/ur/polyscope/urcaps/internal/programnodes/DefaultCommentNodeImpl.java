/*
 * Captures the text that a newly provided real CommentNode starts with, reading it once in the
 * constructor and returning that cached string afterwards; CommentNodeImpl uses it as its starting
 * text.
 */
package com.ur.polyscope.urcaps.internal.programnodes;

import com.ur.polyscope.program.nodes.CommentNode;
import com.ur.polyscope.urcaps.programnodes.DefaultCommentNode;

import javax.inject.Inject;
import javax.inject.Provider;

public class DefaultCommentNodeImpl implements DefaultCommentNode {
	private final String commentString;


	@Inject
	public DefaultCommentNodeImpl(
			Provider<CommentNode> commentNodeProvider
	) {
		this.commentString = commentNodeProvider.get().getCommentString();
	}

	@Override
	public String getCommentString() {
		return commentString;
	}
}
