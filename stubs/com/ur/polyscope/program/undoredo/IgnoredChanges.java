// Stand-in for the host's undo/redo: changes to run without recording them.
package com.ur.polyscope.program.undoredo;

public interface IgnoredChanges {
    Object executeChanges();
}
