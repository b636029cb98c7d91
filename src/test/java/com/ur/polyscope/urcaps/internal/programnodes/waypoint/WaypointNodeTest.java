/*
 * Tests the waypoint node proxy against the host waypoint node it creates. A fixed pose with a
 * qNear is turned into joints by the host inverse kinematics, using the host TCP offset.
 * reApplyConfig solves the pose again after that offset changes, starting from the previous joint
 * solution. An unreachable pose throws and leaves the position undefined. Variable waypoints
 * round-trip with and without their variable, with blend and motion stored in SI units and shared
 * parameters read back as the factory's constants. Motion parameters are checked against host
 * limits, and illegal names are refused.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.google.inject.Injector;
import com.ur.polyscope.move.InverseKinematicProvider;
import com.ur.polyscope.program.nodes.waypoint.FixedWaypointNode;
import com.ur.polyscope.program.nodes.waypoint.HostWaypointNode;
import com.ur.polyscope.program.nodes.waypoint.VariableWaypointNode;
import com.ur.polyscope.program.nodes.waypoint.blend.NoBlend;
import com.ur.polyscope.program.nodes.waypoint.blend.RadiusBlend;
import com.ur.polyscope.program.nodes.waypoint.motion.JointMotion;
import com.ur.polyscope.program.nodes.waypoint.motion.TimeMotion;
import com.ur.polyscope.program.undoredo.UndoRedoManager;
import com.ur.polyscope.program.variables.Variable;
import com.ur.polyscope.urcaps.TestHost;
import com.ur.polyscope.urcaps.jointposition.JointPositionUtil;
import com.ur.polyscope.urcaps.programnodes.NamedWaypointNode;
import com.ur.polyscope.urcaps.programnodes.ParentDependentTreeInsertion;
import com.ur.polyscope.urcaps.programnodes.ProgramNodeProxy;
import com.ur.polyscope.valueobjects.value.JointConfiguration;
import com.ur.polyscope.valueobjects.value.ToolPosition;
import com.ur.urcap.api.domain.program.nodes.builtin.IllegalWaypointNameException;
import com.ur.urcap.api.domain.program.nodes.builtin.UnreachablePositionException;
import com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.FixedPositionDefinedWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.JointMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.TimeMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.VariablePositionDefinedWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.VariablePositionWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointBlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfigFactory;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.PoseFactory;
import com.ur.urcap.api.domain.value.blend.BlendFactory;
import com.ur.urcap.api.domain.value.jointposition.JointPosition;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.api.domain.value.simple.Time;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class WaypointNodeTest {
    /**
     * The same seed as the qNear built in degrees below, in radians: 0, −90, 90, −90, −90, 0 deg
     * give 0, −π/2, π/2, −π/2, −π/2, 0.
     */
    private static final double[] Q_NEAR = {0, -Math.PI / 2, Math.PI / 2, -Math.PI / 2, -Math.PI / 2, 0};
    private Injector injector;
    private SimpleValueFactory values;
    private PoseFactory poses;
    private InverseKinematicProvider kinematics;
    private UndoRedoManager undoRedoManager;

    @BeforeEach
    void setUp() throws Exception {
        injector = TestHost.injector();
        values = injector.getInstance(SimpleValueFactory.class);
        poses = injector.getInstance(PoseFactory.class);
        kinematics = injector.getInstance(InverseKinematicProvider.class);
        undoRedoManager = injector.getInstance(UndoRedoManager.class);
    }

    @SuppressWarnings("unchecked")
    private static HostWaypointNode host(WaypointNode node) {
        // Builds the host node through the proxy. The tests call it both before and after setting
        // a config or name, so either order must work.
        return (HostWaypointNode) ((ProgramNodeProxy<com.ur.polyscope.program.nodes.waypoint.WaypointNode>) node).createRealNode();
    }

    /**
     * Turns API joint positions into a radian array in joint order, so they compare directly with
     * the host's double arrays.
     */
    private static double[] radians(JointPositions positions) {
        JointPosition[] joints = positions.getAllJointPositions();
        double[] result = new double[joints.length];
        for (int i = 0; i < joints.length; i++) {
            result[i] = joints[i].getPosition(Angle.Unit.RAD);
        }
        return result;
    }

    @Test
    void fixedPoseWithQNearIsSolvedByTheHostKinematicsReadBackAndSolvedAgainForANewTCP() {
        NamedWaypointNode node = injector.getInstance(NamedWaypointNode.class);
        // The name is set before any host node exists and must still appear on the host once it is
        // created.
        node.setName("wp_1");
        WaypointNodeConfigFactory factory = node.getConfigFactory();
        // −400, −200, 300 mm with rotation 0, 180, 0 deg is the same target as the ToolPosition
        // below in metres and radians: −0.4, −0.2, 0.3, 0, π, 0.
        Pose pose = poses.createPose(-400, -200, 300, 0, 180, 0, Length.Unit.MM, Angle.Unit.DEG);
        JointPositions qNear = JointPositionUtil.getFactory().createJointPositions(0, -90, 90, -90, -90, 0, Angle.Unit.DEG);
        JointMotionParameters motion = factory.createJointMotionParameters(values.createAngularSpeed(90, AngularSpeed.Unit.DEG_S), null,
                values.createAngularAcceleration(120, AngularAcceleration.Unit.DEG_S2), null);
        undoRedoManager.recordChanges(() -> node.setConfig(factory.createFixedPositionConfig(pose, qNear, factory.createNoBlendParameters(), motion)));

        HostWaypointNode hostNode = host(node);
        ToolPosition target = new ToolPosition(-0.4, -0.2, 0.3, 0, Math.PI, 0);
        // The expected joints come from the same kinematics provider with Q_NEAR and the host TCP
        // offset. The test therefore checks the inputs the proxy hands over, not fixed joint
        // numbers.
        double[] expected = kinematics.getInverseKinematics(target, new JointConfiguration(Q_NEAR), hostNode.getTCPOffset()).asArray();
        assertEquals("wp_1", hostNode.getName());
        assertSame(FixedWaypointNode.class, hostNode.getType());
        assertArrayEquals(expected, hostNode.getPosition().getJointConfiguration().asArray(), 1e-9);
        assertInstanceOf(NoBlend.class, hostNode.getBlend());
        // 90 deg/s joint speed is stored on the host as π/2 rad/s.
        assertEquals(Math.PI / 2, ((JointMotion) hostNode.getMotion()).getJointSpeed(), 1e-9);

        FixedPositionDefinedWaypointNodeConfig read = (FixedPositionDefinedWaypointNodeConfig) node.getConfig();
        // Joint positions read back equal the solved joints, not the qNear that was passed in.
        assertArrayEquals(expected, radians(read.getJointPositions()), 1e-9);
        assertEquals(-200, read.getPose().getPosition().getY(Length.Unit.MM), 1e-9);
        // The host's no-blend reads back as the factory's NO_BLEND constant itself.
        assertSame(WaypointNodeConfigFactoryImpl.NO_BLEND, read.getBlendParameters());
        JointMotionParameters readMotion = (JointMotionParameters) read.getMotionParameters();
        assertEquals(120, readMotion.getJointAcceleration().getAs(AngularAcceleration.Unit.DEG_S2), 1e-9);

        // A 0.1 m offset along z; changing it on the host alone does not move the joints until the
        // config is applied again.
        ToolPosition tcp = new ToolPosition(0, 0, 0.1, 0, 0, 0);
        hostNode.setTCPOffset(tcp);
        // The lambda ends with return null because recordChanges is handed a value-returning block
        // here.
        undoRedoManager.recordChanges(() -> {
            ((ParentDependentTreeInsertion) node).reApplyConfig();
            return null;
        });
        // The new solution is seeded with the previous joint result and uses the new offset. The
        // tool z stays 0.3 m, so the pose is kept while the joints change.
        assertArrayEquals(kinematics.getInverseKinematics(target, new JointConfiguration(expected), tcp).asArray(),
                hostNode.getPosition().getJointConfiguration().asArray(), 1e-9);
        assertEquals(0.3, hostNode.getPosition().getToolPosition().getPositionZ(), 1e-12);
    }

    @Test
    void unreachablePoseThrowsAndLeavesThePositionUndefined() {
        WaypointNode node = injector.getInstance(WaypointNode.class);
        HostWaypointNode hostNode = host(node);
        WaypointNodeConfigFactory factory = node.getConfigFactory();
        // 3000 mm is 3 m along x, expected to be beyond reach.
        Pose farAway = poses.createPose(3000, 0, 0, 0, 180, 0, Length.Unit.MM, Angle.Unit.DEG);
        JointPositions qNear = JointPositionUtil.getFactory().createJointPositions(0, -90, 90, -90, -90, 0, Angle.Unit.DEG);

        // The exception passes out through recordChanges, and the host position must stay
        // undefined rather than hold a partial result.
        assertThrows(UnreachablePositionException.class, () -> undoRedoManager.recordChanges(() -> node.setConfig(
                factory.createFixedPositionConfig(farAway, qNear, factory.createSharedBlendParameters(), factory.createSharedMotionParameters()))));
        assertEquals(false, hostNode.getPosition().getJointConfiguration().isDefined());
    }

    @Test
    void variableWaypointRoundTripsWithAndWithoutItsVariable() throws Exception {
        WaypointNode node = injector.getInstance(WaypointNode.class);
        WaypointNodeConfigFactory factory = node.getConfigFactory();
        Variable variable = new Variable("pick");
        // A 5 mm blend is stored on the host as a 0.005 m radius.
        WaypointBlendParameters blend = factory.createWaypointBlendParameter(
                injector.getInstance(BlendFactory.class).createBlend(values.createLength(5, Length.Unit.MM)));
        TimeMotionParameters time = factory.createTimeMotionParameters(values.createTime(2, Time.Unit.S), null);
        undoRedoManager.recordChanges(() -> node.setConfig(factory.createVariablePositionConfig(variable, blend, time)));

        HostWaypointNode hostNode = host(node);
        assertSame(VariableWaypointNode.class, hostNode.getType());
        // The host holds the same Variable object, and the config read back returns it again.
        assertSame(variable, hostNode.getVariable());
        assertEquals(0.005, ((RadiusBlend) hostNode.getBlend()).getRadius(), 1e-12);
        assertEquals(2, ((TimeMotion) hostNode.getMotion()).getTime(), 1e-12);
        VariablePositionDefinedWaypointNodeConfig read = (VariablePositionDefinedWaypointNodeConfig) node.getConfig();
        assertSame(variable, read.getVariable());
        assertEquals(5, ((WaypointBlendParameters) read.getBlendParameters()).getBlend().getRadiusLength().getAs(Length.Unit.MM), 1e-9);
        assertEquals(2, ((TimeMotionParameters) read.getMotionParameters()).getTime().getAs(Time.Unit.S), 1e-12);

        // A variable config with no variable clears the host's variable. It reads back as
        // UNDEFINED, with the shared blend and motion constants.
        undoRedoManager.recordChanges(() -> node.setConfig(
                factory.createVariablePositionConfig(factory.createSharedBlendParameters(), factory.createSharedMotionParameters())));
        assertNull(hostNode.getVariable());
        VariablePositionWaypointNodeConfig undefined = (VariablePositionWaypointNodeConfig) node.getConfig();
        assertSame(VariablePositionWaypointNodeConfig.VariableDefinition.UNDEFINED, undefined.getVariableDefinition());
        assertSame(WaypointNodeConfigFactoryImpl.SHARED_BLEND, undefined.getBlendParameters());
        assertSame(WaypointNodeConfigFactoryImpl.SHARED_MOTION, undefined.getMotionParameters());
    }

    @Test
    void motionParametersAreCheckedAgainstTheHostLimits() {
        WaypointNodeConfigFactory factory = injector.getInstance(WaypointNode.class).getConfigFactory();
        List<Double> nearest = new ArrayList<Double>();
        JointMotionParameters handled = factory.createJointMotionParameters(values.createAngularSpeed(500, AngularSpeed.Unit.DEG_S),
                (illegal, nearestValid, message) -> {
                    nearest.add(nearestValid.getAs(AngularSpeed.Unit.DEG_S));
                    return values.createAngularSpeed(100, AngularSpeed.Unit.DEG_S);
                }, values.createAngularAcceleration(100, AngularAcceleration.Unit.DEG_S2), null);
        assertEquals(191, nearest.get(0), 1e-9);
        assertEquals(100, handled.getJointSpeed().getAs(AngularSpeed.Unit.DEG_S), 1e-9);

        // With a null handler, 0 s is raised to the 0.01 s minimum.
        TimeMotionParameters clamped = factory.createTimeMotionParameters(values.createTime(0, Time.Unit.S), null);
        assertEquals(0.01, clamped.getTime().getAs(Time.Unit.S), 1e-12);
        // A 0 percentage is rejected outright with IllegalArgumentException rather than clamped.
        assertThrows(IllegalArgumentException.class, () -> factory.createOptiMoveMotionParameters(values.createPercentage(0)));
    }

    @Test
    void onlyLegalNamesAreSuggestedToTheHost() {
        NamedWaypointNode node = injector.getInstance(NamedWaypointNode.class);
        // Refused: a leading digit, a hyphen, the 16-character "a234567890123456", and null.
        for (String illegal : new String[] {"1wp", "wp-1", "a234567890123456", null}) {
            assertThrows(IllegalWaypointNameException.class, () -> node.setName(illegal));
        }
        // Capitals and an underscore are accepted, and the name reaches the host node created
        // afterwards.
        node.setName("Pick_2");
        assertEquals("Pick_2", host(node).getName());
    }
}
