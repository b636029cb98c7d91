/*
 * Holds the blend and motion parameters given at construction and reports them through the
 * FixedPositionWaypointNodeConfig interface. The config type is always fixed-position, but no pose
 * or joint positions are stored.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.FixedPositionWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;

public class FixedPositionWaypointNodeConfigImpl implements FixedPositionWaypointNodeConfig {
    private final BlendParameters blendParameters;
    private final WaypointMotionParameters waypointMotionParameters;

    public FixedPositionWaypointNodeConfigImpl(BlendParameters blendParameters, WaypointMotionParameters waypointMotionParameters) {
        this.blendParameters = blendParameters;
        this.waypointMotionParameters = waypointMotionParameters;
    }

    @Override
    public PositionDefinition getPositionDefinition() {
        // With no position data stored, the position definition is always UNDEFINED, whatever
        // parameters were passed.
        return PositionDefinition.UNDEFINED;
    }

    @Override
    public BlendParameters getBlendParameters() {
        return blendParameters;
    }

    @Override
    public WaypointMotionParameters getMotionParameters() {
        return waypointMotionParameters;
    }

    @Override
    public ConfigType getConfigType() {
        return ConfigType.FIXED_POSITION;
    }
}
