/*
 * Builds position parameters from a pose that includes the tool offset, by asking the inverse
 * kinematics provider for the joint angles that reach that pose. Callers set the TCP offset and
 * the near joint positions first and then call build. Both values stay in the builder's fields, so
 * later builds reuse them until they are set again. The converter turns the API pose and joint
 * values into the internal forms the provider accepts.
 */
package com.ur.polyscope.urcaps.impl.jointposition.robotposition;

import com.ur.polyscope.move.InverseKinematicProvider;
import com.ur.polyscope.urcaps.internal.programnodes.waypoint.URCapToPolyscopeConverter;
import com.ur.polyscope.urcaps.jointposition.JointPositionUtil;
import com.ur.polyscope.urcaps.jointposition.robotposition.PositionParametersBuilder;
import com.ur.polyscope.valueobjects.validation.NotNull;
import com.ur.polyscope.valueobjects.value.JointConfiguration;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPositionFactory;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.domain.value.robotposition.PositionParameters;
import com.ur.urcap.api.domain.value.simple.Angle;

import javax.inject.Inject;

public class PositionParametersBuilderImpl implements PositionParametersBuilder {
    private final InverseKinematicProvider inverseKinematicProvider;
    private JointPositionFactory factory;
    private Pose tcpOffset;
    private JointPositions qNear;
    private final URCapToPolyscopeConverter converter = new URCapToPolyscopeConverter();

    @Inject
    public PositionParametersBuilderImpl(final InverseKinematicProvider inverseKinematicProvider) {
        this.inverseKinematicProvider = inverseKinematicProvider;
        factory = JointPositionUtil.getFactory();
    }

    public PositionParametersBuilder setTCPOffset(@NotNull Pose tcpOffset) {
        this.tcpOffset = tcpOffset;
        return this;
    }

    public PositionParametersBuilder setQNear(@NotNull JointPositions qNear) {
        this.qNear = qNear;
        return this;
    }

    public PositionParameters build(@NotNull Pose poseIncludingTcp) {
        // Each input is converted to the internal form before the call; tcpOffset and qNear are
        // whatever the setters stored last.
        JointConfiguration jointConfiguration = inverseKinematicProvider.getInverseKinematics(converter.convertPoseToToolPosition(poseIncludingTcp), converter.convertJointPositionsToJointConfiguration(qNear), converter.convertPoseToToolPosition(tcpOffset));

        double[] joints = jointConfiguration.asArray();
        // The first six entries of the solved configuration become the joint positions, read as
        // radians; an array shorter than six would throw ArrayIndexOutOfBoundsException.
        JointPositions jointPositions = factory.createJointPositions(joints[0],
                joints[1],
                joints[2],
                joints[3],
                joints[4],
                joints[5], Angle.Unit.RAD);

        // The result keeps the caller's pose and the current offset alongside the solved joints,
        // so the pose and the joints always come from the same build call.
        return new PositionParametersImpl(poseIncludingTcp, tcpOffset, jointPositions);
    }
}
