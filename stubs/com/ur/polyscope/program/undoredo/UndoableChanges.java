// Stand-in for the host's undo/redo: changes to record as one undoable step.
package com.ur.polyscope.program.undoredo;

public interface UndoableChanges {
    Object executeChanges();
}
