// Stand-in for the host's program model: a node of the program tree.
package com.ur.polyscope.program.nodes;

public interface ProgramNode {
}
