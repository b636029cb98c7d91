// Stand-in for the URCap API: the built-in folder program node.
package com.ur.urcap.api.domain.program.nodes.builtin;

public interface FolderNode {
    FolderNode setName(String name);

    String getName();

    FolderNode setSubtreeHidden(boolean subtreeHidden);

    boolean isSubtreeHidden();
}
