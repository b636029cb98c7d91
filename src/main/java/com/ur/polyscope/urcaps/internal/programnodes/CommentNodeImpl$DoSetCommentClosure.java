/*
 * AspectJ around-closure whose run calls CommentNodeImpl.doSetCommentBody with the node, the
 * comment text and the join point stored at construction; run's own argument array is not read.
 */
package com.ur.polyscope.urcaps.internal.programnodes;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommentNodeImpl$DoSetCommentClosure extends AroundClosure {
    public CommentNodeImpl$DoSetCommentClosure(Object[] state) {
        super(state);
    }

    public Object run(final Object[] ajc$para) {
        final Object[] state = super.state;
        return CommentNodeImpl.doSetCommentBody((CommentNodeImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
