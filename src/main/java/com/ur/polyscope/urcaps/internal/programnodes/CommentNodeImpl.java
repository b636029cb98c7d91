/*
 * Holds the text of a comment program node and keeps it in step with the real CommentNode once one
 * exists. The text starts from DefaultCommentNode and is kept in the comment field. getComment
 * reads the real node when there is one and the field otherwise, and initializeRealNode copies the
 * field into a freshly created real node. setComment goes through UncaughtExceptionAspect, then
 * the compound-change check in setComment_aroundBody1$advice, then doSetComment. doSetComment runs
 * under IgnoreProgramChangesAspect and ends in doSetCommentBody, where the field and any real node
 * are updated.
 */
package com.ur.polyscope.urcaps.internal.programnodes;

import com.ur.polyscope.program.nodes.CommentNode;
import com.ur.polyscope.program.undoredo.IgnoreProgramChanges;
import com.ur.polyscope.program.undoredo.ThrowIfNonCompoundProgramChanges;
import com.ur.polyscope.urcaps.internal.aspects.IgnoreProgramChangesAspect;
import com.ur.polyscope.urcaps.internal.aspects.ThrowIfNonCompoundProgramChangesAspect;
import com.ur.polyscope.urcaps.programnodes.DefaultCommentNode;
import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;

import javax.inject.Inject;
import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

@SuppressWarnings("unused")// For ajc
public class CommentNodeImpl extends AbstractProgramNode<CommentNode> implements com.ur.urcap.api.domain.program.nodes.builtin.CommentNode {

	/**
	 * Local copy of the text, so a comment set before the real node exists is not lost;
	 * doSetCommentBody updates it even when a real node is present.
	 */
	private String comment;
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;

	static {
		ajc$preClinit();
	}

	@Inject
	public CommentNodeImpl(
			Provider<CommentNode> realNodeProvider,
			DefaultCommentNode defaultCommentNode
	) {
		super(realNodeProvider);
		// Seeded from DefaultCommentNode, so a node that is built before any setComment call still
		// has the default text to hand to initializeRealNode.
		this.comment = defaultCommentNode.getCommentString();
	}

	// Runs through the uncaught-exception aspect; the closure checks for a compound change before doSetComment
	@ThrowIfNonCompoundProgramChanges
	public synchronized com.ur.urcap.api.domain.program.nodes.builtin.CommentNode setComment(String comment) {
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, comment);
		UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
		Object[] state = new Object[3];
		state[0] = this;
		state[1] = comment;
		state[2] = point;
		AroundClosure closure;
		// The state array holds the instance, the argument and the join point in that order;
		// linkStackClosureAndJoinPoint pairs with unlink, which the try and catch below call on
		// the normal path and on the exceptional path.
		ProceedingJoinPoint proceedingPoint = (closure = new CommentNodeImpl$SetCommentClosure(state)).linkStackClosureAndJoinPoint(69648);
		Object result;
		try {
			result = aspect.aroundMethod(proceedingPoint);
			closure.unlink();
		} catch (Throwable e) {
			closure.unlink();
			throw e;
		}
		// The cast holds because the chain ends in doSetCommentBody, which returns this instance.
		return (com.ur.urcap.api.domain.program.nodes.builtin.CommentNode) result;
	}

	@IgnoreProgramChanges(NonUIThreadOnly = true)
	private com.ur.urcap.api.domain.program.nodes.builtin.CommentNode doSetComment(String comment) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, comment);
			IgnoreProgramChangesAspect aspect = IgnoreProgramChangesAspect.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = comment;
			state[2] = point;
			AroundClosure closure = new CommentNodeImpl$DoSetCommentClosure(state);
			return (com.ur.urcap.api.domain.program.nodes.builtin.CommentNode) aspect.aroundAnnotatedMethod(closure.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Throwables from the aspect pass out unchanged, checked ones included.
			throw rethrow(thrown);
		}
	}

	public synchronized String getComment() {
		CommentNode realProgramNode = getRealProgramNode();
		// Once a real node exists its text wins over the field, so text set directly on the real
		// node is what callers see.
		if(realProgramNode!=null){
			return realProgramNode.getCommentString();
		}else{
			return comment;
		}
	}

	@Override
	protected void initializeRealNode(CommentNode realCommentNode) {
		// Called by createRealNode before the real node is stored, so this is where text set
		// earlier through setComment reaches the real node.
		realCommentNode.setCommentString(comment);
	}

	public void doVisit(int index, int nestingLevel, ProgramNodeVisitor visitor) {
		// Reports this proxy, not the real node, to the visitor, along with the index and nesting
		// level passed in.
		visitor.visit(this, index, nestingLevel);
	}

	private static final com.ur.urcap.api.domain.program.nodes.builtin.CommentNode setComment_aroundBody0(CommentNodeImpl ajc$this, String comment, JoinPoint point) {
		return ajc$this.doSetComment(comment);
	}

	private static final Object setComment_aroundBody1$advice(CommentNodeImpl ajc$this, String comment, JoinPoint thisJoinPoint, ThrowIfNonCompoundProgramChangesAspect ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// The undoRedoManager check runs before any state changes, so if it throws, neither the
		// field nor the real node has been touched.
		ThrowIfNonCompoundProgramChangesAspect.ajc$inlineAccessFieldGet$com_ur_polyscope_urcaps_internal_aspects_ThrowIfNonCompoundProgramChangesAspect$com_ur_polyscope_urcaps_internal_aspects_ThrowIfNonCompoundProgramChangesAspect$undoRedoManager().throwIfNonCompoundProgramChange();
		return setComment_aroundBody0(ajc$this, comment, joinPoint);
	}

	static final com.ur.urcap.api.domain.program.nodes.builtin.CommentNode setCommentBody(CommentNodeImpl ajc$this, String comment, JoinPoint point) {
		// Looks up the ThrowIfNonCompoundProgramChangesAspect instance and hands it to the advice
		// method, with the join point cast to ProceedingJoinPoint.
		return (com.ur.urcap.api.domain.program.nodes.builtin.CommentNode) setComment_aroundBody1$advice(ajc$this, comment, point, ThrowIfNonCompoundProgramChangesAspect.aspectOf(), (ProceedingJoinPoint) point);
	}

	static final com.ur.urcap.api.domain.program.nodes.builtin.CommentNode doSetCommentBody(CommentNodeImpl ajc$this, String comment, JoinPoint point) {
		// The field is written first, then the real node if present, so both hold the same text
		// afterwards; with no real node yet, the field carries the text to initializeRealNode.
		ajc$this.comment = comment;

		CommentNode realProgramNode = ajc$this.getRealProgramNode();
		if(realProgramNode!=null){
			realProgramNode.setCommentString(comment);
		}

		// Returning this lets callers chain calls on the builtin CommentNode interface.
		return ajc$this;
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("CommentNodeImpl.java", CommentNodeImpl.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("21", "setComment", "com.ur.polyscope.urcaps.internal.programnodes.CommentNodeImpl",
				"java.lang.String", "comment", "", "com.ur.urcap.api.domain.program.nodes.builtin.CommentNode"), 27);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "doSetComment", "com.ur.polyscope.urcaps.internal.programnodes.CommentNodeImpl",
				"java.lang.String", "comment", "", "com.ur.urcap.api.domain.program.nodes.builtin.CommentNode"), 32);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
