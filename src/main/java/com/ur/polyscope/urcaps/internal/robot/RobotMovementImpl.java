/*
 * Adapts the URCap RobotMovement API onto PolyScope's internal move service. Each request converts
 * the caller's Pose, JointPositions or PoseMovementConfiguration into ToolPosition and
 * JointConfiguration values, and wraps the caller's callback as an AutoMoveCallback. It then
 * builds a MoveRequest through MoveRequestFactory and hands it to the internal RobotMovement's
 * moveTo. Each public method first builds an AspectJ join point from a static descriptor set in
 * ajc$preClinit, then runs aspect around advice on a closure carrying the receiver, arguments and
 * join point. Three of the four requestUserToMoveRobot overloads pass through
 * NotNullArgumentAspect and then, in a matching aroundBody method, through
 * UncaughtExceptionAspect; the pose-and-joints overload and createPoseMovementConfiguration go
 * straight to UncaughtExceptionAspect.
 */
package com.ur.polyscope.urcaps.internal.robot;

import com.ur.polyscope.move.AutoMoveCallback;
import com.ur.polyscope.move.MoveRequest;
import com.ur.polyscope.move.MoveRequestFactory;
import com.ur.polyscope.urcaps.ToolbarContributionVisibilityEvent;
import com.ur.polyscope.urcaps.URCapErrorHandler;
import com.ur.polyscope.urcaps.internal.conversion.PoseConverter;
import com.ur.polyscope.urcaps.toolbar.ToolbarContributionVisibilityEventService;
import com.ur.polyscope.valueobjects.Speed;
import com.ur.polyscope.valueobjects.aspects.NotNullArgumentAspect;
import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

@Singleton
public class RobotMovementImpl implements RobotMovement {

    /**
     * Builds MoveRequest values from a target pose, a joint configuration or both, plus the
     * wrapped callback and, in one form, a speed.
     */
    private final MoveRequestFactory moveRequestFactory;
    /**
     * PolyScope's internal movement service, written fully qualified because its simple name
     * matches the implemented URCap interface; every request built here ends in its moveTo.
     */
    private final com.ur.polyscope.move.RobotMovement robotMovement;
    /**
     * Package-private so RobotMovementImplClosure1x1 can reach it through closure.impl and report
     * exceptions thrown by a URCap callback's onComplete.
     */
    final URCapErrorHandler errorHandler;

    // Flags passed to the AspectJ closures when linking them to their join points
    private static final int CLOSURE_FLAGS = 69648;

    /**
     * Static join point descriptors, one per advised public method, filled by ajc$preClinit during
     * class initialization so they are set before any public method passes one to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    static {
        // Has to run in the static initializer, because the public methods read ajc$tjp_0 to
        // ajc$tjp_4 without checking them.
        ajc$preClinit();
    }

    /**
     * Stores the collaborators and registers this instance with EventNotificationService for
     * ToolbarContributionVisibilityEvent through the given service; that service is not kept in a
     * field.
     */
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
        // The join point takes its static part from ajc$tjp_0, uses this as both this and target,
        // and records the two arguments for the advice to inspect.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, jointPositions, robotMovementCallback);
        AroundClosure closure = new RobotMovementImpl$AjcClosure3(new Object[] {this, jointPositions, robotMovementCallback, joinPoint});
        // Links the closure to the join point on the closure stack; the finally block unlinks it
        // even when the advice throws, so a failed request leaves nothing linked.
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        try {
            // NotNullArgumentAspect's around advice sees the @NotNull parameters through this join
            // point; the move is requested only if the advice proceeds.
            NotNullArgumentAspect.aspectOf().aroundAnnotatedMethod(proceedingJoinPoint);
        } finally {
            closure.unlink();
        }
    }

    static final void requestUserToMoveRobot_aroundBody0(RobotMovementImpl self, JointPositions jointPositions,
                                                         RobotMovementCallback robotMovementCallback, JoinPoint joinPoint) {
        // Joint values go through getJointConfiguration, which reads them in radians, and the
        // callback is wrapped before the factory is called.
        final MoveRequest moveRequest = self.moveRequestFactory.createMoveRequest(
                self.getJointConfiguration(jointPositions),
                self.getAutoMoveCallback(robotMovementCallback));

        // Nothing is returned to the caller; the only report about the move goes through the
        // AutoMoveCallback built above.
        self.robotMovement.moveTo(moveRequest);
    }

    static final void requestUserToMoveRobot_aroundBody2(RobotMovementImpl self, JointPositions jointPositions,
                                                         RobotMovementCallback robotMovementCallback, JoinPoint joinPoint) {
        // Second layer for the joint overload: a fresh closure over the same receiver, arguments
        // and join point runs inside UncaughtExceptionAspect's around advice, and is again
        // unlinked in finally.
        AroundClosure closure = new RobotMovementImpl$AjcClosure1(new Object[] {self, jointPositions, robotMovementCallback, joinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        try {
            UncaughtExceptionAspect.aspectOf().aroundMethod(proceedingJoinPoint);
        } finally {
            closure.unlink();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void requestUserToMoveRobot(@NotNull Pose pose,
                                       @NotNull RobotMovementCallback robotMovementCallback) {
        // Same two-layer scheme as the joint overload, using ajc$tjp_1 and the pose arguments.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, pose, robotMovementCallback);
        AroundClosure closure = new RobotMovementImpl$AjcClosure7(new Object[] {this, pose, robotMovementCallback, joinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        try {
            NotNullArgumentAspect.aspectOf().aroundAnnotatedMethod(proceedingJoinPoint);
        } finally {
            closure.unlink();
        }
    }

    static final void requestUserToMoveRobot_aroundBody4(RobotMovementImpl self, Pose pose,
                                                         RobotMovementCallback robotMovementCallback, JoinPoint joinPoint) {
        // PoseConverter turns the URCap Pose into PolyScope's ToolPosition; only the target pose
        // goes into this request, with no joint configuration.
        final ToolPosition targetPose = PoseConverter.convert(pose);

        final MoveRequest moveRequest = self.moveRequestFactory.createMoveRequest(
                targetPose,
                self.getAutoMoveCallback(robotMovementCallback));
        self.robotMovement.moveTo(moveRequest);
    }

    static final void requestUserToMoveRobot_aroundBody6(RobotMovementImpl self, Pose pose,
                                                         RobotMovementCallback robotMovementCallback, JoinPoint joinPoint) {
        // Uncaught-exception layer for the pose overload, built the same way as
        // requestUserToMoveRobot_aroundBody2.
        AroundClosure closure = new RobotMovementImpl$AjcClosure5(new Object[] {self, pose, robotMovementCallback, joinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        try {
            UncaughtExceptionAspect.aspectOf().aroundMethod(proceedingJoinPoint);
        } finally {
            closure.unlink();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void requestUserToMoveRobot(@NotNull PoseMovementConfiguration poseMovementConfiguration,
                                       @NotNull RobotMovementCallback robotMovementCallback) {
        // Same scheme with ajc$tjp_2; the configuration must come from
        // createPoseMovementConfiguration, because createMoveRequest casts it to
        // PoseMovementConfigurationImpl.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, poseMovementConfiguration, robotMovementCallback);
        AroundClosure closure = new RobotMovementImpl$AjcClosure11(new Object[] {this, poseMovementConfiguration, robotMovementCallback, joinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        try {
            NotNullArgumentAspect.aspectOf().aroundAnnotatedMethod(proceedingJoinPoint);
        } finally {
            closure.unlink();
        }
    }

    static final void requestUserToMoveRobot_aroundBody8(RobotMovementImpl self, PoseMovementConfiguration poseMovementConfiguration,
                                                         RobotMovementCallback robotMovementCallback, JoinPoint joinPoint) {
        // Delegates to createMoveRequest, which chooses between the speed-taking and the default
        // factory form.
        MoveRequest moveRequest = self.createMoveRequest(poseMovementConfiguration, robotMovementCallback);
        self.robotMovement.moveTo(moveRequest);
    }

    static final void requestUserToMoveRobot_aroundBody10(RobotMovementImpl self, PoseMovementConfiguration poseMovementConfiguration,
                                                          RobotMovementCallback robotMovementCallback, JoinPoint joinPoint) {
        AroundClosure closure = new RobotMovementImpl$AjcClosure9(new Object[] {self, poseMovementConfiguration, robotMovementCallback, joinPoint});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(CLOSURE_FLAGS);
        try {
            UncaughtExceptionAspect.aspectOf().aroundMethod(proceedingJoinPoint);
        } finally {
            closure.unlink();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PoseMovementConfiguration createPoseMovementConfiguration(final Pose pose) {
        // Only UncaughtExceptionAspect wraps this method and pose carries no @NotNull, so a null
        // pose is not rejected here but handed to the PoseMovementConfigurationImpl constructor.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, pose);
        return (PoseMovementConfiguration) UncaughtExceptionAspect.aspectOf().aroundMethod(
                new RobotMovementImpl$AjcClosure13(new Object[] {this, pose, joinPoint}).linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    static final PoseMovementConfiguration createPoseMovementConfiguration_aroundBody12(RobotMovementImpl self, Pose pose, JoinPoint joinPoint) {
        // Each call yields a new PoseMovementConfigurationImpl wrapping the pose, the only type
        // createMoveRequest accepts.
        return new PoseMovementConfigurationImpl(pose);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void requestUserToMoveRobot(@NotNull final Pose pose,
                                       @NotNull final JointPositions jointPositions,
                                       final RobotMovementCallback robotMovementCallback) {
        // No NotNullArgumentAspect layer here and no @NotNull on the callback; a null
        // jointPositions instead makes getJointConfiguration throw IllegalArgumentException inside
        // UncaughtExceptionAspect's advice.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {pose, jointPositions, robotMovementCallback});
        UncaughtExceptionAspect.aspectOf().aroundMethod(
                new RobotMovementImpl$AjcClosure15(new Object[] {this, pose, jointPositions, robotMovementCallback, joinPoint})
                        .linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    static final void requestUserToMoveRobot_aroundBody14(RobotMovementImpl self, Pose pose, JointPositions jointPositions,
                                                          RobotMovementCallback robotMovementCallback, JoinPoint joinPoint) {

        // Pose, joints and callback are all converted before the factory call, so a conversion
        // failure stops the request before moveTo.
        final ToolPosition targetPose = PoseConverter.convert(pose);
        final JointConfiguration jointConfiguration = self.getJointConfiguration(jointPositions);
        final AutoMoveCallback autoMoveCallback = self.getAutoMoveCallback(robotMovementCallback);

        // Three-argument factory form, combining the target pose and the joint configuration in
        // one request.
        final MoveRequest moveRequest = self.moveRequestFactory.createMoveRequest(
                targetPose,
                jointConfiguration,
                autoMoveCallback);
        self.robotMovement.moveTo(moveRequest);
    }

    /**
     * Each call creates a new RobotMovementImplClosure holding this instance and the URCap
     * callback, which the factory receives as the AutoMoveCallback.
     */
    private AutoMoveCallback getAutoMoveCallback(RobotMovementCallback robotMovementCallback) {
        return new RobotMovementImplClosure(this, robotMovementCallback);
    }

    /**
     * Copies positions in the iteration order of getAllJointPositions, each read in radians, into
     * a six-slot array; fewer than six entries leave the remaining slots at 0.0, and a seventh
     * throws ArrayIndexOutOfBoundsException. Example: six positions of 90 degrees give six values
     * of about 1.5708.
     */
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

    /**
     * Package-private and called from requestUserToMoveRobot_aroundBody8; pmc must be a
     * PoseMovementConfigurationImpl, or the cast throws ClassCastException.
     */
    MoveRequest createMoveRequest(final PoseMovementConfiguration pmc,
                                  final RobotMovementCallback robotMovementCallback) {
        final PoseMovementConfigurationImpl impl = (PoseMovementConfigurationImpl) pmc;
        final ToolPosition targetPose = PoseConverter.convert(impl.getPose());
        final AutoMoveCallback autoMoveCallback = getAutoMoveCallback(robotMovementCallback);

        // With a speed override, its value is read in m/s and rebuilt as a PolyScope Speed in the
        // same unit, so 0.25 m/s becomes Speed.from(0.25, M_S) and the speed-taking factory form
        // is used; an empty Optional gives a request without velocity.
        return impl.getSpeed()
                .map(override -> Speed.from(override.getAs(com.ur.urcap.api.domain.value.simple.Speed.Unit.M_S),
                        com.ur.urcap.api.domain.value.simple.Speed.Unit.M_S))
                .map(velocity -> moveRequestFactory.createMoveRequest(targetPose,
                        autoMoveCallback, velocity))
                .orElse(moveRequestFactory.createMoveRequest(targetPose, autoMoveCallback));
    }

    /**
     * Builds one method-execution descriptor per advised public method from the declaring type,
     * parameter types and names, and return type; each descriptor must land in the ajc$tjp field
     * that its public method passes to Factory.makeJP.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("RobotMovementImpl.java", RobotMovementImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "requestUserToMoveRobot",
                "com.ur.polyscope.urcaps.internal.robot.RobotMovementImpl",
                "com.ur.urcap.api.domain.value.jointposition.JointPositions:com.ur.urcap.api.domain.userinteraction.robot.movement.RobotMovementCallback",
                "jointPositions:robotMovementCallback", "", "void"), 47);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "requestUserToMoveRobot",
                "com.ur.polyscope.urcaps.internal.robot.RobotMovementImpl",
                "com.ur.urcap.api.domain.value.Pose:com.ur.urcap.api.domain.userinteraction.robot.movement.RobotMovementCallback",
                "pose:robotMovementCallback", "", "void"), 60);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "requestUserToMoveRobot",
                "com.ur.polyscope.urcaps.internal.robot.RobotMovementImpl",
                "com.ur.urcap.api.domain.userinteraction.robot.movement.PoseMovementConfiguration:com.ur.urcap.api.domain.userinteraction.robot.movement.RobotMovementCallback",
                "poseMovementConfiguration:robotMovementCallback", "", "void"), 74);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createPoseMovementConfiguration",
                "com.ur.polyscope.urcaps.internal.robot.RobotMovementImpl",
                "com.ur.urcap.api.domain.value.Pose", "pose", "",
                "com.ur.urcap.api.domain.userinteraction.robot.movement.PoseMovementConfiguration"), 84);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "requestUserToMoveRobot",
                "com.ur.polyscope.urcaps.internal.robot.RobotMovementImpl",
                "com.ur.urcap.api.domain.value.Pose:com.ur.urcap.api.domain.value.jointposition.JointPositions:com.ur.urcap.api.domain.userinteraction.robot.movement.RobotMovementCallback",
                "pose:jointPositions:robotMovementCallback", "", "void"), 92);
    }
}
