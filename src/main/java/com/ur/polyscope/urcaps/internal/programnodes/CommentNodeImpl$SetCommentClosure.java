/*
 * AspectJ around-closure whose run calls CommentNodeImpl.setCommentBody with the node, the comment
 * text and the join point stored at construction; run's own argument array is not read.
 */
package com.ur.polyscope.urcaps.internal.programnodes;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommentNodeImpl$SetCommentClosure extends AroundClosure {
    public CommentNodeImpl$SetCommentClosure(Object[] state) {
        super(state);
    }

    public Object run(final Object[] ajc$para) {
        final Object[] state = super.state;
        return CommentNodeImpl.setCommentBody((CommentNodeImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
