/*
 * Checks that the position parameters builder takes a pose, a TCP offset and a near joint
 * configuration in API units. The joint positions it produces must equal what the inverse
 * kinematics provider returns for the same inputs in metres and radians. The builder must also
 * hand back the original pose and TCP objects.
 */
package com.ur.polyscope.urcaps.impl.jointposition.robotposition;

import com.google.inject.Injector;
import com.ur.polyscope.move.InverseKinematicProvider;
import com.ur.polyscope.urcaps.TestHost;
import com.ur.polyscope.urcaps.jointposition.JointPositionUtil;
import com.ur.polyscope.urcaps.jointposition.robotposition.PositionParametersBuilder;
import com.ur.polyscope.valueobjects.value.JointConfiguration;
import com.ur.polyscope.valueobjects.value.ToolPosition;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.PoseFactory;
import com.ur.urcap.api.domain.value.jointposition.JointPosition;
import com.ur.urcap.api.domain.value.robotposition.PositionParameters;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class PositionParametersBuilderImplTest {
    @Test
    void buildsPositionParametersFromTheInverseKinematics() throws Exception {
        Injector injector = TestHost.injector();
        PoseFactory poses = injector.getInstance(PoseFactory.class);
        // Given in millimetres and degrees: in the expected call below, -400 mm becomes -0.4 m and
        // 180° becomes pi.
        Pose pose = poses.createPose(-400, -200, 300, 0, 180, 0, Length.Unit.MM, Angle.Unit.DEG);
        // A 100 mm offset along z, which appears as 0.1 m below.
        Pose tcp = poses.createPose(0, 0, 100, 0, 0, 0, Length.Unit.MM, Angle.Unit.DEG);

        PositionParameters parameters = injector.getInstance(PositionParametersBuilder.class)
                .setTCPOffset(tcp)
                .setQNear(JointPositionUtil.getFactory().createJointPositions(0, -90, 90, -90, -90, 0, Angle.Unit.DEG))
                .build(pose);

        // The expectation calls the provider directly with the pose, the near configuration and
        // the TCP, so the test pins both the unit conversion and which input goes to which
        // argument.
        JointConfiguration expected = injector.getInstance(InverseKinematicProvider.class).getInverseKinematics(
                new ToolPosition(-0.4, -0.2, 0.3, 0, Math.PI, 0),
                new JointConfiguration(0, -Math.PI / 2, Math.PI / 2, -Math.PI / 2, -Math.PI / 2, 0),
                new ToolPosition(0, 0, 0.1, 0, 0, 0));
        double[] actual = new double[6];
        JointPosition[] joints = parameters.getJointPositions().getAllJointPositions();
        // Reads each of the six joints back in radians to compare with the provider's array.
        for (int i = 0; i < 6; i++) {
            actual[i] = joints[i].getPosition(Angle.Unit.RAD);
        }
        assertArrayEquals(expected.asArray(), actual, 1e-9);
        // The test requires the very instances passed in, not copies.
        assertSame(pose, parameters.getPose());
        assertSame(tcp, parameters.getTCPOffset());
    }
}
