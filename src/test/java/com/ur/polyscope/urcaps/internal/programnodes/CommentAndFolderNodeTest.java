/*
 * Tests that the comment and folder node proxies from the test injector hold their values
 * themselves until createRealNode builds the host node. After that, the proxies write to and read
 * from that host node. Every change goes through UndoRedoManager.recordChanges, and the folder
 * test expects IllegalStateException for setters called outside one, both before and after the
 * host node exists. The last test checks that doVisit passes each proxy, with the given index and
 * depth, to the visitor overload for its type.
 */
package com.ur.polyscope.urcaps.internal.programnodes;

import com.google.inject.Injector;
import com.ur.polyscope.program.undoredo.UndoRedoManager;
import com.ur.polyscope.urcaps.TestHost;
import com.ur.polyscope.urcaps.programnodes.DefaultCommentNode;
import com.ur.polyscope.urcaps.programnodes.DefaultFolderNode;
import com.ur.polyscope.urcaps.programnodes.ProgramNodeProxy;
import com.ur.urcap.api.domain.program.nodes.builtin.CommentNode;
import com.ur.urcap.api.domain.program.nodes.builtin.FolderNode;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CommentAndFolderNodeTest {
    private Injector injector;

    @BeforeEach
    void setUp() throws Exception {
        injector = TestHost.injector();
    }

    @Test
    @SuppressWarnings("unchecked")
    void commentNodeHoldsItsTextUntilTheHostNodeExistsThenWritesThrough() {
        // The starting text is read from DefaultCommentNode rather than written as a literal, so
        // the check follows whatever default the injector binds.
        CommentNode node = injector.getInstance(CommentNode.class);
        assertEquals(injector.getInstance(DefaultCommentNode.class).getCommentString(), node.getComment());

        UndoRedoManager undoRedoManager = injector.getInstance(UndoRedoManager.class);
        // No host node exists yet, so the proxy must keep this text itself for the next read to
        // return it.
        undoRedoManager.recordChanges(() -> node.setComment("Pick the part"));
        assertEquals("Pick the part", node.getComment());

        // createRealNode builds the host node, which is expected to start with the text stored
        // before it existed.
        com.ur.polyscope.program.nodes.CommentNode hostNode =
                ((ProgramNodeProxy<com.ur.polyscope.program.nodes.CommentNode>) node).createRealNode();
        assertEquals("Pick the part", hostNode.getCommentString());

        // Once the host node exists, a change through the proxy lands on the host node directly.
        undoRedoManager.recordChanges(() -> node.setComment("Place the part"));
        assertEquals("Place the part", hostNode.getCommentString());
        // Reads also go through the host node, so an edit made on it directly is seen by the
        // proxy.
        hostNode.setCommentString("Edited on the host");
        assertEquals("Edited on the host", node.getComment());
    }

    @Test
    @SuppressWarnings("unchecked")
    void folderNodeRefusesChangesOutsideARecordedChangeAndWritesThroughToTheHostNode() {
        final FolderNode node = injector.getInstance(FolderNode.class);
        DefaultFolderNode defaults = injector.getInstance(DefaultFolderNode.class);
        assertEquals(defaults.getName(), node.getName());
        assertEquals(defaults.isSubtreeHidden(), node.isSubtreeHidden());

        // Both setters throw outside a recorded change, and the name stays at its default
        // afterwards.
        assertThrows(IllegalStateException.class, () -> node.setName("Gripper"));
        assertThrows(IllegalStateException.class, () -> node.setSubtreeHidden(true));
        assertEquals(defaults.getName(), node.getName());

        UndoRedoManager undoRedoManager = injector.getInstance(UndoRedoManager.class);
        // setName returns the node, so both setters chain in one recorded change.
        undoRedoManager.recordChanges(() -> node.setName("Gripper").setSubtreeHidden(true));
        assertEquals("Gripper", node.getName());
        assertTrue(node.isSubtreeHidden());

        com.ur.polyscope.program.nodes.FolderNode hostNode =
                ((ProgramNodeProxy<com.ur.polyscope.program.nodes.FolderNode>) node).createRealNode();
        assertEquals("Gripper", hostNode.getName());
        assertTrue(hostNode.isSubtreeHidden());

        undoRedoManager.recordChanges(() -> node.setName("Palletizing").setSubtreeHidden(false));
        assertEquals("Palletizing", hostNode.getName());
        assertEquals(false, hostNode.isSubtreeHidden());
        // The rule still holds after the host node exists: the call throws and the host keeps the
        // name from the last recorded change.
        assertThrows(IllegalStateException.class, () -> node.setName("Outside"));
        assertEquals("Palletizing", hostNode.getName());
    }

    @Test
    void doVisitHandsEachNodeToItsVisitorOverload() {
        CommentNode comment = injector.getInstance(CommentNode.class);
        FolderNode folder = injector.getInstance(FolderNode.class);
        final List<String> visits = new ArrayList<String>();
        // Each overload records its kind, index and depth, and whether it was handed the very
        // proxy object, so the test sees both the dispatch and the identity.
        ProgramNodeVisitor visitor = new ProgramNodeVisitor() {
            @Override
            public void visit(CommentNode node, int index, int depth) {
                visits.add("comment " + index + " " + depth + " " + (node == comment));
            }

            @Override
            public void visit(FolderNode node, int index, int depth) {
                visits.add("folder " + index + " " + depth + " " + (node == folder));
            }
        };

        ((ProgramNodeProxy<?>) folder).doVisit(0, 1, visitor);
        ((ProgramNodeProxy<?>) comment).doVisit(1, 2, visitor);

        // The order matches the two doVisit calls: the folder at 0, 1 first, then the comment at
        // 1, 2.
        List<String> expected = new ArrayList<String>();
        expected.add("folder 0 1 true");
        expected.add("comment 1 2 true");
        assertEquals(expected, visits);
    }
}
