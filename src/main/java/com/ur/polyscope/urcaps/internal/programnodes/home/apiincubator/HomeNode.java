package com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator;

import org.osgi.annotation.versioning.ProviderType;

/**
 * This interface is incubating in the URCap API. It is a part of an open API, but may be changed or removed in
 * future versions. Applications using this API should be aware of this and should expect to revisit and adjust
 * their use of the interface in the event that it changes.
 */
@ProviderType
public interface HomeNode extends com.ur.urcap.api.domain.program.nodes.builtin.HomeNode {

	/**
	 * @return The {@link HomeNodeConfigBuilders}
	 */
	HomeNodeConfigBuilders getConfigBuilders();

	/**
	 * Set the {@link HomeNodeConfig} for the {@link HomeNode}
	 *
	 * @param homeNodeConfig
	 *            The {@link HomeNodeConfig} which should be used for the {@link HomeNode}
	 * @return The {@link HomeNode}
	 */
	HomeNode setConfig(HomeNodeConfig homeNodeConfig);

	/**
	 * @return The {@link HomeNodeConfig} which is set for the {@link HomeNode}
	 */
	HomeNodeConfig getConfig();

}
