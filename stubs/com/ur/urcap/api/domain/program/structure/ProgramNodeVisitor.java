// Stand-in for the URCap API: visits the nodes of a program tree, one overload for each built-in node type.
package com.ur.urcap.api.domain.program.structure;

public abstract class ProgramNodeVisitor {
}
