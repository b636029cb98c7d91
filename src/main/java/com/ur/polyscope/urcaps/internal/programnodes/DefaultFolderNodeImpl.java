/*
 * Records the name and subtree-hidden flag of a freshly provided real FolderNode as defaults. It
 * is marked Singleton, so a javax.inject container that honours the scope builds one FolderNode
 * for it and reads that node once. The getters return the cached values.
 */
package com.ur.polyscope.urcaps.internal.programnodes;

import com.ur.polyscope.program.nodes.FolderNode;
import com.ur.polyscope.urcaps.programnodes.DefaultFolderNode;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class DefaultFolderNodeImpl implements DefaultFolderNode {
	private final String name;
	private final boolean subtreeHidden;

	@Inject
	public DefaultFolderNodeImpl(
			Provider<FolderNode> folderNodeProvider
	) {
		// One node serves both reads, so the name and the flag come from the same instance.
		FolderNode folderNode = folderNodeProvider.get();
		this.name = folderNode.getName();
		this.subtreeHidden = folderNode.isSubtreeHidden();
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean isSubtreeHidden() {
		return subtreeHidden;
	}
}
