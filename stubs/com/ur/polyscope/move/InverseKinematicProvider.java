// Stand-in for the host's robot kinematics (the robot is a device): a six-joint arm (UR5e Denavit-Hartenberg
// parameters) solved numerically near a given joint configuration; null when the pose is out of reach.
package com.ur.polyscope.move;

import com.ur.polyscope.valueobjects.value.JointConfiguration;
import com.ur.polyscope.valueobjects.value.ToolPosition;

import javax.vecmath.AxisAngle4d;
import javax.vecmath.GMatrix;
import javax.vecmath.GVector;
import javax.vecmath.Matrix4d;
import javax.vecmath.Vector3d;

public class InverseKinematicProvider {
    private static final double[] D = {0.1625, 0, 0, 0.1333, 0.0997, 0.0996};
    private static final double[] A = {0, -0.425, -0.3922, 0, 0, 0};
    private static final double[] ALPHA = {Math.PI / 2, 0, 0, Math.PI / 2, -Math.PI / 2, 0};
    private static final int MAX_ITERATIONS = 500;
    private static final double TOLERANCE = 1e-10;
    private static final double DAMPING = 1e-3;
    private static final double STEP = 1e-7;

    /** Joint angles (rad) that put the tool, offset by tcp from the flange, at pose; searched from qNear. */
    public JointConfiguration getInverseKinematics(ToolPosition pose, JointConfiguration qNear, ToolPosition tcp) {
        Matrix4d flange = matrixOf(pose);
        Matrix4d tcpInverse = matrixOf(tcp);
        tcpInverse.invert();
        flange.mul(tcpInverse);
        double[] q = qNear.asArray();
        for (int iteration = 0; iteration < MAX_ITERATIONS; iteration++) {
            Matrix4d current = forward(q);
            double[] error = error(current, flange);
            if (norm(error) < TOLERANCE && aligned(current, flange)) {
                for (int i = 0; i < 6; i++) {
                    q[i] -= 2 * Math.PI * Math.rint((q[i] - qNear.asArray()[i]) / (2 * Math.PI));
                }
                return new JointConfiguration(q);
            }
            GMatrix jacobian = new GMatrix(6, 6);
            for (int j = 0; j < 6; j++) {
                double[] moved = q.clone();
                moved[j] += STEP;
                double[] column = error(current, forward(moved));
                for (int i = 0; i < 6; i++) {
                    jacobian.setElement(i, j, column[i] / STEP);
                }
            }
            GMatrix damped = new GMatrix(6, 6);
            damped.mulTransposeRight(jacobian, jacobian);
            for (int i = 0; i < 6; i++) {
                damped.setElement(i, i, damped.getElement(i, i) + DAMPING * DAMPING);
            }
            damped.invert();
            GVector y = new GVector(6);
            y.mul(damped, new GVector(error));
            GVector dq = new GVector(6);
            dq.mul(y, jacobian);
            for (int i = 0; i < 6; i++) {
                q[i] += dq.getElement(i);
            }
        }
        return null;
    }

    private static Matrix4d forward(double[] q) {
        Matrix4d t = new Matrix4d();
        t.setIdentity();
        for (int i = 0; i < 6; i++) {
            double c = Math.cos(q[i]);
            double s = Math.sin(q[i]);
            double ca = Math.cos(ALPHA[i]);
            double sa = Math.sin(ALPHA[i]);
            t.mul(new Matrix4d(c, -s * ca, s * sa, A[i] * c, s, c * ca, -c * sa, A[i] * s, 0, sa, ca, D[i], 0, 0, 0, 1));
        }
        return t;
    }

    private static Matrix4d matrixOf(ToolPosition p) {
        Vector3d rotation = new Vector3d(p.getRotationX(), p.getRotationY(), p.getRotationZ());
        Matrix4d m = new Matrix4d();
        m.setIdentity();
        if (rotation.length() > 0) {
            m.set(new AxisAngle4d(rotation, rotation.length()));
        }
        m.setTranslation(new Vector3d(p.getPositionX(), p.getPositionY(), p.getPositionZ()));
        return m;
    }

    /** Position difference and small-angle rotation from one frame to another. */
    private static double[] error(Matrix4d from, Matrix4d to) {
        Vector3d rotation = new Vector3d();
        for (int column = 0; column < 3; column++) {
            Vector3d a = new Vector3d(from.getElement(0, column), from.getElement(1, column), from.getElement(2, column));
            Vector3d b = new Vector3d(to.getElement(0, column), to.getElement(1, column), to.getElement(2, column));
            Vector3d cross = new Vector3d();
            cross.cross(a, b);
            rotation.add(cross);
        }
        rotation.scale(0.5);
        return new double[] {to.m03 - from.m03, to.m13 - from.m13, to.m23 - from.m23, rotation.x, rotation.y, rotation.z};
    }

    /** Whether the two frames' axes point the same ways (the small-angle error cannot tell a half turn). */
    private static boolean aligned(Matrix4d a, Matrix4d b) {
        double dot = 0;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                dot += a.getElement(row, column) * b.getElement(row, column);
            }
        }
        return dot > 3 - 1e-6;
    }

    private static double norm(double[] v) {
        double sum = 0;
        for (double each : v) {
            sum += each * each;
        }
        return Math.sqrt(sum);
    }
}
