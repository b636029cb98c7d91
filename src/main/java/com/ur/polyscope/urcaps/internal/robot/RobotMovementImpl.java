package com.ur.polyscope.urcaps.internal.robot;

import com.ur.polyscope.move.AutoMoveCallback;
import com.ur.polyscope.move.MoveRequest;
import com.ur.polyscope.move.MoveRequestFactory;
import com.ur.polyscope.urcaps.ToolbarContributionVisibilityEvent;
import com.ur.polyscope.urcaps.URCapErrorHandler;
import com.ur.polyscope.urcaps.internal.conversion.PoseConverter;
import com.ur.polyscope.urcaps.toolbar.ToolbarContributionVisibilityEventService;
import com.ur.polyscope.valueobjects.Speed;
import com.ur.polyscope.valueobjects.validation.NotNull;
import com.ur.polyscope.valueobjects.value.JointConfiguration;
import com.ur.polyscope.valueobjects.value.ToolPosition;
import com.ur.urcap.api.domain.userinteraction.robot.movement.PoseMovementConfiguration;
import com.ur.urcap.api.domain.userinteraction.robot.movement.RobotMovement;
import com.ur.urcap.api.domain.userinteraction.robot.movement.RobotMovementCallback;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPosition;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.util.event.EventNotificationService;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RobotMovementImpl implements RobotMovement {

    private final MoveRequestFactory moveRequestFactory;
    private final com.ur.polyscope.move.RobotMovement robotMovement;
    final URCapErrorHandler errorHandler;

    @Inject
    public RobotMovementImpl(MoveRequestFactory moveRequestFactory,
                             com.ur.polyscope.move.RobotMovement robotMovement,
                             URCapErrorHandler errorHandler,
                             ToolbarContributionVisibilityEventService toolbarContributionVisibilityEventService) {
        this.moveRequestFactory = moveRequestFactory;
        this.robotMovement = robotMovement;
        this.errorHandler = errorHandler;
        EventNotificationService.register(this, ToolbarContributionVisibilityEvent.class, toolbarContributionVisibilityEventService);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void requestUserToMoveRobot(@NotNull JointPositions jointPositions,
                                       @NotNull com.ur.urcap.api.domain.userinteraction.robot.movement.RobotMovementCallback robotMovementCallback) {
        final MoveRequest moveRequest = moveRequestFactory.createMoveRequest(
                getJointConfiguration(jointPositions),
                getAutoMoveCallback(robotMovementCallback));

        robotMovement.moveTo(moveRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void requestUserToMoveRobot(@NotNull Pose pose,
                                       @NotNull RobotMovementCallback robotMovementCallback) {
        final ToolPosition targetPose = PoseConverter.convert(pose);

        final MoveRequest moveRequest = moveRequestFactory.createMoveRequest(
                targetPose,
                getAutoMoveCallback(robotMovementCallback));
        robotMovement.moveTo(moveRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void requestUserToMoveRobot(@NotNull PoseMovementConfiguration poseMovementConfiguration,
                                       @NotNull RobotMovementCallback robotMovementCallback) {
        MoveRequest moveRequest = createMoveRequest(poseMovementConfiguration, robotMovementCallback);
        robotMovement.moveTo(moveRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PoseMovementConfiguration createPoseMovementConfiguration(final Pose pose) {
        return new PoseMovementConfigurationImpl(pose);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void requestUserToMoveRobot(@NotNull final Pose pose,
                                       @NotNull final JointPositions jointPositions,
                                       final RobotMovementCallback robotMovementCallback) {

        final ToolPosition targetPose = PoseConverter.convert(pose);
        final JointConfiguration jointConfiguration = getJointConfiguration(jointPositions);
        final AutoMoveCallback autoMoveCallback = getAutoMoveCallback(robotMovementCallback);

        final MoveRequest moveRequest = moveRequestFactory.createMoveRequest(
                targetPose,
                jointConfiguration,
                autoMoveCallback);
        robotMovement.moveTo(moveRequest);
    }

    private AutoMoveCallback getAutoMoveCallback(RobotMovementCallback robotMovementCallback) {
        return new RobotMovementImplClosure(this, robotMovementCallback);
    }

    private JointConfiguration getJointConfiguration(JointPositions jointPositions) {
        if(jointPositions != null) {
            double[] joints = new double[6];

            int i = 0;
            for (JointPosition jointPosition : jointPositions.getAllJointPositions()) {
                joints[i] = jointPosition.getPosition(Angle.Unit.RAD);
                i++;
            }

            return new JointConfiguration(joints);
        } else {
            throw new IllegalArgumentException("JointPositions must not be null.");
        }
    }

    MoveRequest createMoveRequest(final PoseMovementConfiguration pmc,
                                  final RobotMovementCallback robotMovementCallback) {
        final PoseMovementConfigurationImpl impl = (PoseMovementConfigurationImpl) pmc;
        final ToolPosition targetPose = PoseConverter.convert(impl.getPose());
        final AutoMoveCallback autoMoveCallback = getAutoMoveCallback(robotMovementCallback);

        return impl.getSpeed()
                .map(override -> Speed.from(override.getAs(com.ur.urcap.api.domain.value.simple.Speed.Unit.M_S),
                        com.ur.urcap.api.domain.value.simple.Speed.Unit.M_S))
                .map(velocity -> moveRequestFactory.createMoveRequest(targetPose,
                        autoMoveCallback, velocity))
                .orElse(moveRequestFactory.createMoveRequest(targetPose, autoMoveCallback));
    }
}
