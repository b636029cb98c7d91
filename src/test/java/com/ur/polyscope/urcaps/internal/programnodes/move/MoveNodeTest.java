/*
 * Tests the move node proxy. Configs made by its builders or factory are written into the host
 * move node in SI units (m/s, m/s², rad/s, rad/s²) and read back from it as API configs in any
 * requested unit, keeping the feature and TCP selections. setConfig works only inside an
 * UndoRedoManager recorded change. Before the host node exists, the proxy keeps the config object
 * it was given. The remaining tests cover clamping and error-handler calls in the factory and
 * builders, IllegalArgumentException for nulls, and the TCP selection factory.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.google.inject.Injector;
import com.ur.polyscope.geomfeature.FeatureService;
import com.ur.polyscope.geomfeature.SpatialFeature;
import com.ur.polyscope.geomfeature.urcaps.FeatureWrapService;
import com.ur.polyscope.program.nodes.move.MoveJNode;
import com.ur.polyscope.program.nodes.move.MoveLNode;
import com.ur.polyscope.program.undoredo.UndoRedoManager;
import com.ur.polyscope.tcp.TCPInternal;
import com.ur.polyscope.tcp.TCPRef;
import com.ur.polyscope.tcp.TCPType;
import com.ur.polyscope.tcp.urcap.TCPFactory;
import com.ur.polyscope.urcaps.TestHost;
import com.ur.polyscope.urcaps.programnodes.MoveNodeNoTemplate;
import com.ur.polyscope.urcaps.programnodes.ProgramNodeProxy;
import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.program.nodes.builtin.MoveNode;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfigFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeFeature;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeTCP;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelectionFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MoveNodeConfigBuilders;
import com.ur.urcap.api.domain.tcp.TCP;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.api.domain.value.simple.Speed;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class MoveNodeTest {
    private Injector injector;
    private SimpleValueFactory values;
    /**
     * API wrapper around a host reference to a spatial feature named "Table", built in setUp and
     * used as the feature selection.
     */
    private Feature table;

    @BeforeEach
    void setUp() throws Exception {
        injector = TestHost.injector();
        values = injector.getInstance(SimpleValueFactory.class);
        table = injector.getInstance(FeatureWrapService.class).wrapFeature(
                injector.getInstance(FeatureService.class).getFeatureReference(new SpatialFeature("Table", false)));
    }

    /**
     * Wraps setConfig in a recorded change; the same call made directly throws
     * IllegalStateException.
     */
    private void inCompoundChange(MoveNode node, MoveNodeConfig config) {
        injector.getInstance(UndoRedoManager.class).recordChanges(() -> node.setConfig(config));
    }

    @Test
    @SuppressWarnings("unchecked")
    void moveLConfigIsWrittenToTheHostNodeInSIUnitsAndReadBackFromIt() {
        MoveNode node = injector.getInstance(MoveNode.class);
        // Here the host node is created before any config is set, so setConfig writes straight to
        // it.
        com.ur.polyscope.program.nodes.move.MoveNode hostNode =
                ((ProgramNodeProxy<com.ur.polyscope.program.nodes.move.MoveNode>) node).createRealNode();
        TCP gripper = injector.getInstance(TCPFactory.class).createTCPWrapper(new TCPRef("Gripper"));
        // Null handlers mean an out-of-range value would be clamped. These values are within range
        // and pass through unchanged.
        MoveLMoveNodeConfig config = node.getConfigBuilders().createMoveLConfigBuilder()
                .setToolSpeed(values.createSpeed(250, Speed.Unit.MM_S), null)
                .setToolAcceleration(values.createAcceleration(800, Acceleration.Unit.MM_S2), null)
                .setFeature(table)
                .setTCPSelection(node.getTCPSelectionFactory().createTCPSelection(gripper))
                .build();

        // A bare setConfig call with no recorded change open is refused.
        assertThrows(IllegalStateException.class, () -> node.setConfig(config));
        inCompoundChange(node, config);

        // The host keeps one MoveNode whose getType reports the concrete kind; convertTo gives the
        // typed view for reading fields.
        assertSame(MoveLNode.class, hostNode.getType());
        MoveLNode moveL = (MoveLNode) hostNode.convertTo(MoveLNode.class);
        // 250 mm/s is stored as 0.25 m/s, and 800 mm/s² as 0.8 m/s².
        assertEquals(0.25, moveL.getToolSpeed(), 1e-12);
        assertEquals(0.8, moveL.getToolAcceleration(), 1e-12);
        assertEquals(TCPType.TCP, moveL.getTCPType());
        // A named TCP selection is stored on the host as TCPType.TCP plus a TCPRef with the same
        // name.
        assertEquals(new TCPRef("Gripper"), moveL.getTCPRef());

        // The config is read back from the host, so each value can be asked for in any unit: 0.8
        // m/s² comes back from the 800 mm/s² set above.
        MoveLMoveNodeConfig readBack = (MoveLMoveNodeConfig) node.getConfig();
        assertEquals(MoveNodeConfig.ConfigType.MOVE_L, readBack.getConfigType());
        assertEquals(250, readBack.getMotionParameters().getToolSpeed().getAs(Speed.Unit.MM_S), 1e-9);
        assertEquals(0.8, readBack.getMotionParameters().getToolAcceleration().getAs(Acceleration.Unit.M_S2), 1e-12);
        // The feature selection hands back the same wrapper object that was set.
        assertSame(table, ((MoveNodeFeature) readBack.getFeatureSelection()).getFeature());
        TCP tcp = ((MoveNodeTCP) readBack.getTCPSelection()).getTCP();
        // The TCP read back implements TCPInternal, which exposes the host reference for
        // comparison.
        assertEquals(new TCPRef("Gripper"), ((TCPInternal) tcp).getTCPRef());
    }

    @Test
    @SuppressWarnings("unchecked")
    void moveJConfigIsKeptUntilTheHostNodeExistsThenWrittenInRadians() {
        MoveNode node = injector.getInstance(MoveNodeNoTemplate.class);
        MoveNodeConfigFactory factory = node.getConfigFactory();
        // With nothing set, this node reports a MOVE_J config.
        assertEquals(MoveNodeConfig.ConfigType.MOVE_J, node.getConfig().getConfigType());

        MoveJMotionParameters parameters = factory.createMoveJMotionParameters(values.createAngularSpeed(60, AngularSpeed.Unit.DEG_S), null,
                values.createAngularAcceleration(90, AngularAcceleration.Unit.DEG_S2), null);
        MoveJMoveNodeConfig config = factory.createMoveJConfig(parameters);
        inCompoundChange(node, config);
        // No host node exists yet, so getConfig returns the stored object itself.
        assertSame(config, node.getConfig());

        com.ur.polyscope.program.nodes.move.MoveNode hostNode =
                ((ProgramNodeProxy<com.ur.polyscope.program.nodes.move.MoveNode>) node).createRealNode();
        assertSame(MoveJNode.class, hostNode.getType());
        MoveJNode moveJ = (MoveJNode) hostNode.convertTo(MoveJNode.class);
        // 60 deg/s is stored as π/3 rad/s, and 90 deg/s² as π/2 rad/s².
        assertEquals(Math.PI / 3, moveJ.getJointSpeed(), 1e-12);
        assertEquals(Math.PI / 2, moveJ.getJointAcceleration(), 1e-12);
        // createMoveJConfig was given no TCP selection, and the host shows ACTIVE_TCP, read back
        // as USE_ACTIVE_TCP.
        assertEquals(TCPType.ACTIVE_TCP, moveJ.getTCPType());

        MoveJMoveNodeConfig readBack = (MoveJMoveNodeConfig) node.getConfig();
        assertEquals(60, readBack.getMotionParameters().getJointSpeed().getAs(AngularSpeed.Unit.DEG_S), 1e-9);
        assertEquals(90, readBack.getMotionParameters().getJointAcceleration().getAs(AngularAcceleration.Unit.DEG_S2), 1e-9);
        assertEquals(TCPSelection.SelectionType.USE_ACTIVE_TCP, readBack.getTCPSelection().getType());
    }

    @Test
    void factoryValidatesMotionParametersAndRefusesNulls() {
        MoveNodeConfigFactory factory = injector.getInstance(MoveNodeConfigFactory.class);
        List<Double> offered = new ArrayList<>();
        // 300 deg/s is out of range. The handler is called once, and returning the nearest value
        // makes the stored speed equal to it.
        MoveJMotionParameters moveJ = factory.createMoveJMotionParameters(values.createAngularSpeed(300, AngularSpeed.Unit.DEG_S),
                (illegal, nearest, message) -> {
                    offered.add(nearest.getAs(AngularSpeed.Unit.DEG_S));
                    return nearest;
                }, values.createAngularAcceleration(90, AngularAcceleration.Unit.DEG_S2), null);
        assertEquals(1, offered.size());
        assertEquals(offered.get(0), moveJ.getJointSpeed().getAs(AngularSpeed.Unit.DEG_S), 1e-9);

        // With a null handler, 2 m/s is clamped to 1 m/s.
        MoveLMotionParameters moveL = factory.createMoveLMotionParameters(values.createSpeed(2, Speed.Unit.M_S), null,
                values.createAcceleration(1, Acceleration.Unit.M_S2), null);
        assertEquals(1, moveL.getToolSpeed().getAs(Speed.Unit.M_S), 1e-12);
        // Passing a feature gives a FEATURE selection that holds that same feature object.
        MoveLMoveNodeConfig config = factory.createMoveLConfig(moveL, table);
        assertEquals(FeatureSelection.SelectionType.FEATURE, config.getFeatureSelection().getType());
        assertSame(table, ((MoveNodeFeature) config.getFeatureSelection()).getFeature());

        // A null feature, or a null speed, is rejected with IllegalArgumentException rather than
        // clamped or handed to a handler.
        assertThrows(IllegalArgumentException.class, () -> factory.createMoveLConfig(moveL, null));
        assertThrows(IllegalArgumentException.class,
                () -> factory.createMoveLMotionParameters(null, null, values.createAcceleration(1, Acceleration.Unit.M_S2), null));
    }

    @Test
    void builderClampsAValueOrAsksTheErrorHandler() {
        MoveNodeConfigBuilders builders = injector.getInstance(MoveNodeConfigBuilders.class);
        // The builder clamps 2 m/s to 1 m/s in the same way as the factory.
        MoveLMoveNodeConfig moveL = builders.createMoveLConfigBuilder().setToolSpeed(values.createSpeed(2, Speed.Unit.M_S), null).build();
        assertEquals(1, moveL.getMotionParameters().getToolSpeed().getAs(Speed.Unit.M_S), 1e-12);

        List<Double> illegal = new ArrayList<>();
        MoveJMoveNodeConfig moveJ = builders.createMoveJConfigBuilder()
                .setJointSpeed(values.createAngularSpeed(300, AngularSpeed.Unit.DEG_S), (value, nearest, message) -> {
                    illegal.add(value.getAs(AngularSpeed.Unit.DEG_S));
                    return values.createAngularSpeed(45, AngularSpeed.Unit.DEG_S);
                }).build();
        assertEquals(1, illegal.size());
        assertEquals(300, illegal.get(0), 1e-9);
        assertEquals(45, moveJ.getMotionParameters().getJointSpeed().getAs(AngularSpeed.Unit.DEG_S), 1e-9);
    }

    @Test
    void tcpSelectionsAndTheNullRefusal() {
        TCPSelectionFactory factory = injector.getInstance(TCPSelectionFactory.class);
        TCP gripper = injector.getInstance(TCPFactory.class).createTCPWrapper(new TCPRef("Gripper"));
        // Active and ignore-active selections carry no TCP; only a named selection holds one.
        assertEquals(TCPSelection.SelectionType.USE_ACTIVE_TCP, factory.createActiveTCPSelection().getType());
        assertEquals(TCPSelection.SelectionType.IGNORE_ACTIVE_TCP, factory.createIgnoreActiveTCPSelection().getType());
        MoveNodeTCP named = factory.createTCPSelection(gripper);
        assertEquals(TCPSelection.SelectionType.TCP, named.getType());
        assertSame(gripper, named.getTCP());
        // A null TCP is rejected instead of falling back to the active TCP.
        assertThrows(IllegalArgumentException.class, () -> factory.createTCPSelection(null));
    }
}
