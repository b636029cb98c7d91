/*
 * Waypoint config for a position defined by a pose, with blend and motion parameters passed to the
 * superclass and all other state in final fields. Joint positions resolve in order: actual joint
 * positions when present, else jointPositionsInternal when not null, else qNear.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.polyscope.urcaps.util.OptionalImpl;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.FixedPositionDefinedWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.util.Optional;

/**
 * A fixed position given by its pose and either joint positions near which to solve it (qNear, with an optional TCP
 * offset, else the node's TCP) or the joint positions themselves (jointPositionsInternal).
 */
public class FixedPositionDefinedWaypointNodeConfigImpl extends FixedPositionWaypointNodeConfigImpl implements FixedPositionDefinedWaypointNodeConfig {
    private final Pose pose;
    private final JointPositions qNear;
    private final Pose tcpOffset;
    private final JointPositions jointPositionsInternal;
    /**
     * Empty unless the first public constructor receives a present Optional; when present it
     * overrides both stored joint position fields.
     */
    private final Optional<JointPositions> actualJointPositions;

    public FixedPositionDefinedWaypointNodeConfigImpl(Pose pose, JointPositions qNear, BlendParameters blendParameters, WaypointMotionParameters waypointMotionParameters, Optional<JointPositions> actualJointPositions) {
        // Leaves tcpOffset and jointPositionsInternal null, so joint positions come from
        // actualJointPositions or else qNear; the Optional must not be null, since
        // getJointPositions calls isPresent on it.
        this(pose, qNear, null, null, blendParameters, waypointMotionParameters, actualJointPositions);
    }

    public FixedPositionDefinedWaypointNodeConfigImpl(Pose pose, JointPositions qNear, Pose tcpOffset, JointPositions jointPositionsInternal, BlendParameters blendParameters, WaypointMotionParameters waypointMotionParameters) {
        // No actual joint positions here; for example, with jointPositionsInternal null,
        // getJointPositions returns qNear.
        this(pose, qNear, tcpOffset, jointPositionsInternal, blendParameters, waypointMotionParameters, OptionalImpl.<JointPositions>empty());
    }

    private FixedPositionDefinedWaypointNodeConfigImpl(Pose pose, JointPositions qNear, Pose tcpOffset, JointPositions jointPositionsInternal, BlendParameters blendParameters, WaypointMotionParameters waypointMotionParameters, Optional<JointPositions> actualJointPositions) {
        super(blendParameters, waypointMotionParameters);
        this.pose = pose;
        this.qNear = qNear;
        this.tcpOffset = tcpOffset;
        this.jointPositionsInternal = jointPositionsInternal;
        this.actualJointPositions = actualJointPositions;
    }

    @Override
    public PositionDefinition getPositionDefinition() {
        // Constant for this class, whichever fields are set.
        return PositionDefinition.DEFINED;
    }

    @Override
    public Pose getPose() {
        return pose;
    }

    @Override
    public JointPositions getJointPositions() {
        // Example: second constructor with jointPositionsInternal J leaves the Optional empty, so
        // J is returned; first constructor with a present Optional A returns A instead of qNear.
        if (actualJointPositions.isPresent()) {
            return actualJointPositions.get();
        }
        return jointPositionsInternal != null ? jointPositionsInternal : qNear;
    }

    /**
     * Raw qNear, even when getJointPositions returns another value.
     */
    public JointPositions getQNear() {
        return qNear;
    }

    public JointPositions getJointPositionsInternal() {
        return jointPositionsInternal;
    }

    public Pose getTcpOffset() {
        return tcpOffset;
    }
}
