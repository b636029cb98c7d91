package com.ur.polyscope.urcaps.internal.programnodes;

import com.ur.polyscope.program.nodes.CommentNode;
import com.ur.polyscope.program.undoredo.IgnoreProgramChanges;
import com.ur.polyscope.program.undoredo.ThrowIfNonCompoundProgramChanges;
import com.ur.polyscope.urcaps.programnodes.DefaultCommentNode;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("unused")// For ajc
public class CommentNodeImpl extends AbstractProgramNode<CommentNode> implements com.ur.urcap.api.domain.program.nodes.builtin.CommentNode {

	private String comment;

	@Inject
	public CommentNodeImpl(
			Provider<CommentNode> realNodeProvider,
			DefaultCommentNode defaultCommentNode
	) {
		super(realNodeProvider);
		this.comment = defaultCommentNode.getCommentString();
	}

	@ThrowIfNonCompoundProgramChanges
	public synchronized com.ur.urcap.api.domain.program.nodes.builtin.CommentNode setComment(String comment) {
		return doSetComment(comment);
	}

	@IgnoreProgramChanges(NonUIThreadOnly = true)
	private com.ur.urcap.api.domain.program.nodes.builtin.CommentNode doSetComment(String comment) {
		this.comment = comment;

		CommentNode realProgramNode = getRealProgramNode();
		if(realProgramNode!=null){
			realProgramNode.setCommentString(comment);
		}

		return this;
	}

	public synchronized String getComment() {
		CommentNode realProgramNode = getRealProgramNode();
		if(realProgramNode!=null){
			return realProgramNode.getCommentString();
		}else{
			return comment;
		}
	}

	@Override
	protected void initializeRealNode(CommentNode realCommentNode) {
		realCommentNode.setCommentString(comment);
	}

	public void doVisit(int index, int nestingLevel, ProgramNodeVisitor visitor) {
		visitor.visit(this, index, nestingLevel);
	}
}
