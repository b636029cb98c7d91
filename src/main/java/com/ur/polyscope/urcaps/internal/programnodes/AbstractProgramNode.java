/*
 * Wraps a real program node that is built lazily behind the ProgramNodeProxy interface. A subclass
 * supplies a provider of fresh real nodes and an initializeRealNode hook. createRealNode sends its
 * work through IgnoreProgramChangesAspect, and the body itself sits in createRealNode_aroundBody0.
 * That body builds, initializes and stores a real node only when none is stored yet, so later
 * calls return the same instance. Until then getRealProgramNode returns null and toString returns
 * an empty string.
 */
package com.ur.polyscope.urcaps.internal.programnodes;

import com.ur.polyscope.program.nodes.ProgramNode;
import com.ur.polyscope.program.undoredo.IgnoreProgramChanges;
import com.ur.polyscope.urcaps.internal.aspects.IgnoreProgramChangesAspect;
import com.ur.polyscope.urcaps.programnodes.ProgramNodeProxy;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * This is the skeleton for the implementation of program nodes.
 *
 */

@SuppressWarnings("unused")// For ajc
public abstract class AbstractProgramNode<T extends ProgramNode> implements ProgramNodeProxy<T> {

	private final Provider<T> realNodeProvider;
	/**
	 * Null until createRealNode or setRealProgramNode fills it; subclasses check for null to
	 * choose between reading the real node and reading their own state.
	 */
	private T realNode;
	private static JoinPoint.StaticPart ajc$tjp_0;

	static {
		// Sets ajc$tjp_0 before any instance exists, because createRealNode passes it to
		// Factory.makeJP.
		ajc$preClinit();
	}

	protected AbstractProgramNode(Provider<T> realNodeProvider) {
		this.realNodeProvider = realNodeProvider;
	}

	protected abstract void initializeRealNode(T realNode);

	@Override
	public final T getRealProgramNode() {
		return realNode;
	}

	@Override
	public final void setRealProgramNode(T realNode) {
		this.realNode = realNode;
	}

	@Override
	@IgnoreProgramChanges
	public final T createRealNode() {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
			IgnoreProgramChangesAspect aspect = IgnoreProgramChangesAspect.aspectOf();
			AroundClosure closure = new AbstractProgramNode$AjcClosure1(new Object[] {this, joinPoint});
			return (T) aspect.aroundAnnotatedMethod(closure.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Anything the aspect throws, checked exceptions included, leaves through rethrow
			// without being wrapped.
			throw rethrow(thrown);
		}
	}

	static final ProgramNode createRealNode_aroundBody0(AbstractProgramNode ajc$this, JoinPoint thisJoinPoint) {
	    ProgramNode realNode = ajc$this.getRealProgramNode();
	    // A node already stored, whether it was created here or passed to setRealProgramNode, is
	    // returned without calling initializeRealNode again; a new node is initialized before it
	    // is stored, so the hook sees a node that getRealProgramNode does not yet return.
	    if (realNode == null) {
	        realNode = ajc$this.createNewInstanceOfRealNode();
            ajc$this.initializeRealNode(realNode);
            ajc$this.setRealProgramNode(realNode);
	    }
        return realNode;
    }

	protected T createNewInstanceOfRealNode(){
		return realNodeProvider.get();
	}

	@Override
	public String toString() {
        T realProgramNode = getRealProgramNode();
        if (realProgramNode == null) {
            return "";
        } else {
            return realProgramNode.toString();
        }
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("AbstractProgramNode.java", AbstractProgramNode.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "createRealNode", "com.ur.polyscope.urcaps.internal.programnodes.AbstractProgramNode", "", "", "", "com.ur.polyscope.program.nodes.ProgramNode"), 37);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to the inferred T lets the compiler accept this throw with no throws
		// clause; the RuntimeException return type only lets callers write throw rethrow(...),
		// since the method never returns normally.
		throw (T) thrown;
	}
}
