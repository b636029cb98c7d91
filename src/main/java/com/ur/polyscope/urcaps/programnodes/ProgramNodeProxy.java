package com.ur.polyscope.urcaps.programnodes;

import com.ur.polyscope.program.nodes.ProgramNode;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;

/**
 * A URCap's program node that holds its values until the host node exists, then works through the host node.
 */
public interface ProgramNodeProxy<T extends ProgramNode> {
    /**
     * The host node this proxy works through once it exists, as set through setRealProgramNode.
     */
    T getRealProgramNode();

    void setRealProgramNode(T realNode);

    /**
     * Builds the host node from the values this proxy holds until then.
     */
    T createRealNode();

    /**
     * Visits this node at the given child index and tree depth.
     */
    void doVisit(int index, int depth, ProgramNodeVisitor visitor);
}
