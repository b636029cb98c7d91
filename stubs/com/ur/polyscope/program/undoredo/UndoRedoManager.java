// Stand-in for the host's undo/redo manager: tracks recorded (compound) and ignored changes per thread.
package com.ur.polyscope.program.undoredo;

import javax.inject.Singleton;

@Singleton
public class UndoRedoManager {
    private final ThreadLocal<int[]> recordingDepth = ThreadLocal.withInitial(() -> new int[1]);
    private final ThreadLocal<int[]> ignoringDepth = ThreadLocal.withInitial(() -> new int[1]);
    private int undoSteps;

    /** Runs the changes as one undoable step; nested calls join the outer step. */
    public Object recordChanges(UndoableChanges changes) {
        int[] depth = recordingDepth.get();
        depth[0]++;
        try {
            return changes.executeChanges();
        } finally {
            if (--depth[0] == 0) {
                synchronized (this) {
                    undoSteps++;
                }
            }
        }
    }

    public Object ignoreChanges(IgnoredChanges changes) {
        int[] depth = ignoringDepth.get();
        depth[0]++;
        try {
            return changes.executeChanges();
        } finally {
            depth[0]--;
        }
    }

    public void throwIfNonCompoundProgramChange() {
        if (!isRecordingChanges()) {
            throw new IllegalStateException("Program changes must be made inside a compound program change");
        }
    }

    public boolean isRecordingChanges() {
        return recordingDepth.get()[0] > 0;
    }

    public boolean isIgnoringChanges() {
        return ignoringDepth.get()[0] > 0;
    }

    public synchronized int getUndoSteps() {
        return undoSteps;
    }
}
