package com.ur.polyscope.urcaps.internal.programnodes;

import com.ur.polyscope.program.nodes.ProgramNode;
import com.ur.polyscope.program.undoredo.IgnoreProgramChanges;
import com.ur.polyscope.urcaps.programnodes.ProgramNodeProxy;

import javax.inject.Provider;

/**
 * This is the skeleton for the implementation of program nodes.
 *
 */

@SuppressWarnings("unused")// For ajc
public abstract class AbstractProgramNode<T extends ProgramNode> implements ProgramNodeProxy<T> {

	private final Provider<T> realNodeProvider;
	private T realNode;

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
	    ProgramNode realNode = this.getRealProgramNode();
	    if (realNode == null) {
	        realNode = createNewInstanceOfRealNode();
            initializeRealNode((T) realNode);
            setRealProgramNode((T) realNode);
	    }
        return (T)realNode;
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
}
