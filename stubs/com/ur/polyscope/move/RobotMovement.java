// Stand-in for the host's robot movement (the robot is a device): checks a move request's target, holds it while
// the user moves the robot, and reports the end (complete or cancel) to the request's callback.
package com.ur.polyscope.move;

import com.ur.polyscope.valueobjects.value.JointConfiguration;
import com.ur.polyscope.valueobjects.value.ToolPosition;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RobotMovement {
    private static final ToolPosition NO_TCP_OFFSET = new ToolPosition(0, 0, 0, 0, 0, 0);

    private final InverseKinematicProvider inverseKinematicProvider;
    private JointConfiguration joints = new JointConfiguration(0, -Math.PI / 2, Math.PI / 2, -Math.PI / 2, -Math.PI / 2, 0);
    private MoveRequest pending;
    private JointConfiguration pendingTarget;

    @Inject
    public RobotMovement(InverseKinematicProvider inverseKinematicProvider) {
        this.inverseKinematicProvider = inverseKinematicProvider;
    }

    public void moveTo(MoveRequest request) {
        JointConfiguration target = request.getJointConfiguration();
        if (target != null && !isValid(target)) {
            request.getCallback().onError(MoveRequestErrorType.INVALID_JOINT_POSITIONS);
            return;
        }
        if (request.getToolPosition() != null) {
            target = inverseKinematicProvider.getInverseKinematics(request.getToolPosition(), target != null ? target : getJoints(), NO_TCP_OFFSET);
            if (target == null) {
                request.getCallback().onError(MoveRequestErrorType.UNREACHABLE_POSE);
                return;
            }
        }
        synchronized (this) {
            pending = request;
            pendingTarget = target;
        }
    }

    /** The request the user is moving the robot for, or null. */
    public synchronized MoveRequest getPendingRequest() {
        return pending;
    }

    /** The user has moved the robot to the pending target. */
    public void complete() {
        MoveRequest request;
        synchronized (this) {
            request = pending;
            joints = pendingTarget;
            pending = null;
        }
        request.getCallback().onComplete();
    }

    /** The user has stopped moving the robot before it reached the pending target. */
    public void cancel() {
        MoveRequest request;
        synchronized (this) {
            request = pending;
            pending = null;
        }
        request.getCallback().onCancel();
    }

    public synchronized JointConfiguration getJoints() {
        return joints;
    }

    private static boolean isValid(JointConfiguration q) {
        if (!q.isDefined()) {
            return false;
        }
        for (double each : q.asArray()) {
            if (Double.isNaN(each) || Math.abs(each) > 2 * Math.PI) {
                return false;
            }
        }
        return true;
    }
}
