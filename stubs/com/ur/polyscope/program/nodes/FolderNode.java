// Stand-in for the host's program model: a folder node of the program tree.
package com.ur.polyscope.program.nodes;

public class FolderNode implements ProgramNode {
    private String name = "Folder";
    private boolean subtreeHidden;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSubtreeHidden() {
        return subtreeHidden;
    }

    public void setSubtreeHidden(boolean subtreeHidden) {
        this.subtreeHidden = subtreeHidden;
    }
}
