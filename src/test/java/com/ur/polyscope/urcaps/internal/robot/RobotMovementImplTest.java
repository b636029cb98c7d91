/*
 * Drives the URCap-facing RobotMovement and watches the host's com.ur.polyscope.move.RobotMovement
 * that receives its requests: a test makes a request, reads the pending MoveRequest, then plays
 * the user's answer with complete() or cancel(). Callback effects are read only after flushSwing,
 * which waits out the Swing event queue, so the tests expect them to arrive through it. Also
 * checked are the conversion to metres and radians, the refusal of null arguments, the speed floor
 * and one undo step per callback.
 */
package com.ur.polyscope.urcaps.internal.robot;

import com.google.inject.Injector;
import com.ur.polyscope.move.MoveRequest;
import com.ur.polyscope.program.undoredo.UndoRedoManager;
import com.ur.polyscope.urcaps.TestHost;
import com.ur.polyscope.urcaps.jointposition.JointPositionUtil;
import com.ur.urcap.api.domain.program.nodes.builtin.FolderNode;
import com.ur.urcap.api.domain.program.nodes.builtin.MoveNode;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfig;
import com.ur.urcap.api.domain.userinteraction.robot.movement.MovementCancelEvent;
import com.ur.urcap.api.domain.userinteraction.robot.movement.MovementCompleteEvent;
import com.ur.urcap.api.domain.userinteraction.robot.movement.MovementErrorEvent;
import com.ur.urcap.api.domain.userinteraction.robot.movement.PoseMovementConfiguration;
import com.ur.urcap.api.domain.userinteraction.robot.movement.RobotMovement;
import com.ur.urcap.api.domain.userinteraction.robot.movement.RobotMovementCallback;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.PoseFactory;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.api.domain.value.simple.Speed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RobotMovementImplTest {
    /**
     * Synchronized because callbacks append on whichever thread delivers them while the test
     * thread reads the list.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    private RobotMovement robotMovement;
    /**
     * The host-side mover is written with its full name because the API type above shares its
     * simple name; its getPendingRequest, complete and cancel let a test act as the user.
     */
    private com.ur.polyscope.move.RobotMovement robot;
    private PoseFactory poses;
    private UndoRedoManager undoRedoManager;
    private Injector injector;

    private final RobotMovementCallback callback = new RobotMovementCallback() {
        @Override
        public void onComplete(MovementCompleteEvent event) {
            events.add("complete");
        }

        @Override
        public void onCancel(MovementCancelEvent event) {
            events.add("cancel");
        }

        @Override
        public void onError(MovementErrorEvent event) {
            // Appends the error type, plus the word recorded when undo recording is active inside
            // the callback.
            events.add(event.getErrorType() + (undoRedoManager.isRecordingChanges() ? " recorded" : ""));
        }
    };

    @BeforeEach
    void setUp() throws Exception {
        injector = TestHost.injector();
        robotMovement = injector.getInstance(RobotMovement.class);
        robot = injector.getInstance(com.ur.polyscope.move.RobotMovement.class);
        poses = injector.getInstance(PoseFactory.class);
        undoRedoManager = injector.getInstance(UndoRedoManager.class);
    }

    @Test
    void jointMoveIsCompletedAndPoseMoveCancelled() throws Exception {
        JointPositions q = JointPositionUtil.getFactory().createJointPositions(10, -90, 90, -90, -90, 30, Angle.Unit.DEG);
        robotMovement.requestUserToMoveRobot(q, callback);
        // Degrees become radians: 10° is π/18, ±90° is ±π/2 and 30° is π/6, checked to 1e-12.
        assertArrayEquals(new double[] {Math.PI / 18, -Math.PI / 2, Math.PI / 2, -Math.PI / 2, -Math.PI / 2, Math.PI / 6},
                robot.getPendingRequest().getJointConfiguration().asArray(), 1e-12);
        // Answers the pending request as done; the resulting complete callback is checked only
        // after flushSwing.
        robot.complete();

        robotMovement.requestUserToMoveRobot(poses.createPose(-400, -200, 300, 0, 180, 0, Length.Unit.MM, Angle.Unit.DEG), callback);
        MoveRequest request = robot.getPendingRequest();
        // -400 mm arrives as -0.4 m, and the 180° rotation about y arrives as π rad.
        assertEquals(-0.4, request.getToolPosition().getPositionX(), 1e-12);
        assertEquals(Math.PI, request.getToolPosition().getRotationY(), 1e-12);
        // A plain pose request carries no speed, so the request's speed is null.
        assertNull(request.getSpeed());
        robot.cancel();

        flushSwing();
        assertEquals(Arrays.asList("complete", "cancel"), events);
    }

    @Test
    void completeAndCancelCallbacksChangeTheProgramAsOneUndoStepEach() throws Exception {
        FolderNode folder = injector.getInstance(FolderNode.class);
        MoveNode move = injector.getInstance(MoveNode.class);
        // The assertSame below proves that the callback stored this very config object.
        MoveNodeConfig moveL = move.getConfigBuilders().createMoveLConfigBuilder().build();
        RobotMovementCallback changing = new RobotMovementCallback() {
            @Override
            public void onComplete(MovementCompleteEvent event) {
                folder.setName("Completed");
                move.setConfig(moveL);
            }

            @Override
            public void onCancel(MovementCancelEvent event) {
                folder.setName("Cancelled").setSubtreeHidden(true);
            }

            @Override
            public void onError(MovementErrorEvent event) {
            }
        };
        Pose pose = poses.createPose(-0.4, -0.2, 0.3, 0, Math.PI, 0, Length.Unit.M, Angle.Unit.RAD);
        int steps = undoRedoManager.getUndoSteps();

        robotMovement.requestUserToMoveRobot(pose, changing);
        robot.complete();
        flushSwing();
        assertEquals("Completed", folder.getName());
        assertSame(moveL, move.getConfig());
        // Two edits, the folder name and the move config, made in one completion callback add only
        // one undo step.
        assertEquals(steps + 1, undoRedoManager.getUndoSteps());

        robotMovement.requestUserToMoveRobot(pose, changing);
        robot.cancel();
        flushSwing();
        assertEquals("Cancelled", folder.getName());
        assertTrue(folder.isSubtreeHidden());
        // The cancel callback's chained edits add one more step, two over the baseline.
        assertEquals(steps + 2, undoRedoManager.getUndoSteps());
    }

    @Test
    void errorsReachTheCallbackAsOneRecordedChange() throws Exception {
        // A pose 2 m out along x is expected to be reported as UNREACHABLE_POSE.
        robotMovement.requestUserToMoveRobot(poses.createPose(2, 0, 0.3, 0, 0, 0, Length.Unit.M, Angle.Unit.RAD), callback);
        // A target with 9 rad on the third joint is expected to give INVALID_JOINT_POSITIONS.
        robotMovement.requestUserToMoveRobot(poses.createPose(-0.4, -0.2, 0.3, 0, Math.PI, 0, Length.Unit.M, Angle.Unit.RAD),
                JointPositionUtil.getFactory().createJointPositions(0, 0, 9, 0, 0, 0, Angle.Unit.RAD), callback);

        flushSwing();
        // Neither request is completed or cancelled: both errors reach the callback on their own,
        // in call order, each inside a recorded change.
        assertEquals(Arrays.asList("UNREACHABLE_POSE recorded", "INVALID_JOINT_POSITIONS recorded"), events);
        // No MoveRequest remains for the robot after refused targets.
        assertNull(robot.getPendingRequest());
    }

    @Test
    void nullArgumentIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> robotMovement.requestUserToMoveRobot((JointPositions) null, callback));
        Pose pose = poses.createPose(-0.4, -0.2, 0.3, 0, Math.PI, 0, Length.Unit.M, Angle.Unit.RAD);
        assertThrows(IllegalArgumentException.class, () -> robotMovement.requestUserToMoveRobot(pose, null));
        assertNull(robot.getPendingRequest());
    }

    @Test
    void speedIsRefusedAtZeroAndRaisedToTheSlowest() throws Exception {
        SimpleValueFactory values = TestHost.injector().getInstance(SimpleValueFactory.class);
        PoseMovementConfiguration configuration = robotMovement.createPoseMovementConfiguration(
                poses.createPose(-0.4, -0.2, 0.3, 0, Math.PI, 0, Length.Unit.M, Angle.Unit.RAD));
        // A zero speed is refused outright rather than raised to the floor.
        assertThrows(IllegalArgumentException.class, () -> configuration.setSpeed(values.createSpeed(0, Speed.Unit.M_S)));

        configuration.setSpeed(values.createSpeed(0.05, Speed.Unit.MM_S));
        // 0.05 mm/s is 0.00005 m/s, which is below the floor this test expects, so it is raised to
        // 0.0001 m/s.
        assertEquals(0.0001, configuration.getSpeed().get().getAs(Speed.Unit.M_S), 1e-15);
        robotMovement.requestUserToMoveRobot(configuration, callback);
        // The raised speed reaches the robot's request unchanged, as a plain number in m/s.
        assertEquals(0.0001, robot.getPendingRequest().getSpeed().asDouble(), 1e-15);
    }

    private static void flushSwing() throws Exception {
        // Waits for an empty task; the event queue runs tasks in order, so callbacks queued
        // earlier have run when this returns.
        SwingUtilities.invokeAndWait(() -> { });
    }
}
