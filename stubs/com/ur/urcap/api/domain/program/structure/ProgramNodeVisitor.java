// Stand-in for the URCap API: visits the nodes of a program tree, one overload for each built-in node type.
package com.ur.urcap.api.domain.program.structure;

import com.ur.urcap.api.domain.program.nodes.builtin.CommentNode;
import com.ur.urcap.api.domain.program.nodes.builtin.FolderNode;
import com.ur.urcap.api.domain.program.nodes.builtin.HomeNode;
import com.ur.urcap.api.domain.program.nodes.builtin.MoveNode;
import com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode;

public abstract class ProgramNodeVisitor {
    public void visit(CommentNode node, int index, int depth) {}

    public void visit(FolderNode node, int index, int depth) {}

    public void visit(HomeNode node, int index, int depth) {}

    public void visit(MoveNode node, int index, int depth) {}

    public void visit(WaypointNode node, int index, int depth) {}
}
