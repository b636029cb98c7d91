/*
 * Tests the home node proxy and its config builders. Until the host node exists, the proxy returns
 * exactly the config object it holds, starting with the provider's default. Once the host node
 * exists, the config is written into the host's type, speed, acceleration and time fields and
 * rebuilt from them on each read. The builders also serve as the default config provider and start
 * from a fresh host node's values. A value out of range is clamped when no error handler is given.
 * With a handler, the handler gets the nearest valid value and whatever it returns is used.
 */
package com.ur.polyscope.urcaps.internal.programnodes.home;

import com.google.inject.Injector;
import com.ur.polyscope.program.nodes.home.HomeNodeType;
import com.ur.polyscope.program.undoredo.UndoRedoManager;
import com.ur.polyscope.urcaps.TestHost;
import com.ur.polyscope.urcaps.programnodes.ProgramNodeProxy;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNode;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNodeConfig;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNodeConfigBuilders;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeSpeedAndAccelerationNodeConfig;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeTimeNodeConfig;
import com.ur.polyscope.urcaps.internal.programnodes.home.config.HomeNodeDefaultConfigProvider;
import com.ur.polyscope.urcaps.internal.programnodes.home.config.HomeSpeedAndAccelerationNodeConfigImpl;
import com.ur.polyscope.urcaps.internal.programnodes.home.config.HomeTimeNodeConfigImpl;
import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.api.domain.value.simple.Time;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class HomeNodeTest {
    private static final AngularSpeed.Unit DEG_S = AngularSpeed.Unit.DEG_S;
    private static final AngularAcceleration.Unit DEG_S2 = AngularAcceleration.Unit.DEG_S2;

    @Test
    @SuppressWarnings("unchecked")
    void configIsKeptUntilTheHostNodeExistsThenAppliedAndReadBack() throws Exception {
        Injector injector = TestHost.injector();
        SimpleValueFactory values = injector.getInstance(SimpleValueFactory.class);
        HomeNode node = (HomeNode) injector.getInstance(com.ur.urcap.api.domain.program.nodes.builtin.HomeNode.class);
        HomeNodeConfig defaultConfig = injector.getInstance(HomeNodeDefaultConfigProvider.class).getDefaultNodeConfig();
        // assertSame: before any change, the proxy hands back the provider's default object
        // itself, not a copy built from values.
        assertSame(defaultConfig, node.getConfig());

        // The speed is in radians and the acceleration in degrees, so the conversion into the
        // host's units shows in the checks below.
        HomeNodeConfig speedConfig = new HomeSpeedAndAccelerationNodeConfigImpl(
                values.createAngularSpeed(1, AngularSpeed.Unit.RAD_S), values.createAngularAcceleration(90, DEG_S2));
        UndoRedoManager undoRedoManager = injector.getInstance(UndoRedoManager.class);
        // setConfig runs inside a recorded change. With no host node yet, the object given is kept
        // and returned as-is.
        undoRedoManager.recordChanges(() -> node.setConfig(speedConfig));
        assertSame(speedConfig, node.getConfig());

        com.ur.polyscope.program.nodes.home.HomeNode hostNode =
                ((ProgramNodeProxy<com.ur.polyscope.program.nodes.home.HomeNode>) node).createRealNode();
        assertEquals(HomeNodeType.SPEED_AND_ACCELERATION, hostNode.getHomeNodeType());
        // The host stores degrees per second: 1 rad/s times 180/π is about 57.2958 deg/s.
        assertEquals(180 / Math.PI, hostNode.getSpeed(), 1e-9);
        assertEquals(90, hostNode.getAcceleration(), 1e-9);
        // From here on, the config is rebuilt from host values, so it is compared with a tolerance
        // rather than by identity.
        HomeSpeedAndAccelerationNodeConfig readSpeed = (HomeSpeedAndAccelerationNodeConfig) node.getConfig();
        assertEquals(1, readSpeed.getSpeed().getAs(AngularSpeed.Unit.RAD_S), 1e-9);
        assertEquals(90, readSpeed.getAcceleration().getAs(DEG_S2), 1e-9);

        // Applying a time config changes the host type from SPEED_AND_ACCELERATION to TIME.
        undoRedoManager.recordChanges(() -> node.setConfig(new HomeTimeNodeConfigImpl(values.createTime(3, Time.Unit.S))));
        assertEquals(HomeNodeType.TIME, hostNode.getHomeNodeType());
        assertEquals(3, hostNode.getMotionTime(), 1e-9);
        // The speed written by the earlier config stays on the host after switching to time.
        assertEquals(180 / Math.PI, hostNode.getSpeed(), 1e-9);
        HomeNodeConfig readTime = node.getConfig();
        assertEquals(HomeNodeConfig.ConfigType.TIME, readTime.getConfigType());
        // The 3 s written to the host reads back as 3000 ms.
        assertEquals(3000, ((HomeTimeNodeConfig) readTime).getTime().getAs(Time.Unit.MS), 1e-9);
    }

    @Test
    void buildersStartFromTheHostNodesValuesAndClampOrAskTheErrorHandler() throws Exception {
        Injector injector = TestHost.injector();
        SimpleValueFactory values = injector.getInstance(SimpleValueFactory.class);
        HomeNodeConfigBuilders builders = injector.getInstance(HomeNodeConfigBuilders.class);
        // A newly constructed host node supplies the reference values the builders are expected to
        // start from.
        com.ur.polyscope.program.nodes.home.HomeNode fresh = new com.ur.polyscope.program.nodes.home.HomeNode();
        // The injector hands out one object for both HomeNodeConfigBuilders and
        // HomeNodeDefaultConfigProvider.
        assertSame(builders, injector.getInstance(HomeNodeDefaultConfigProvider.class));
        HomeSpeedAndAccelerationNodeConfig defaults =
                (HomeSpeedAndAccelerationNodeConfig) ((HomeNodeDefaultConfigProvider) builders).getDefaultNodeConfig();
        assertEquals(fresh.getSpeed(), defaults.getSpeed().getAs(DEG_S), 1e-9);

        HomeSpeedAndAccelerationNodeConfig speed = builders.createHomeSpeedAndAccelerationConfigBuilder()
                .setJointSpeed(values.createAngularSpeed(1000, DEG_S), null).build();
        assertEquals(191.0, speed.getSpeed().getAs(DEG_S), 1e-9);
        assertEquals(fresh.getAcceleration(), speed.getAcceleration().getAs(DEG_S2), 1e-9);
        // A time builder with no setTime builds the host node's default motion time.
        assertEquals(fresh.getMotionTime(), builders.createHomeTimeConfigBuilder().build().getTime().getAs(Time.Unit.S), 1e-9);

        final List<Double> nearest = new ArrayList<Double>();
        final Time replacement = values.createTime(5, Time.Unit.S);
        // −1 s is out of range. The handler receives the nearest valid value, 0.01 s, and its 5 s
        // replacement is used as the very same object.
        HomeTimeNodeConfig time = builders.createHomeTimeConfigBuilder().setTime(values.createTime(-1, Time.Unit.S),
                new ErrorHandler<Time>() {
                    @Override
                    public Time onError(Time illegalValue, Time nearestValidValue, String errorMessage) {
                        nearest.add(nearestValidValue.getAs(Time.Unit.S));
                        return replacement;
                    }
                }).build();
        assertSame(replacement, time.getTime());
        // The handler must be called exactly once for the one illegal value.
        assertEquals(1, nearest.size());
        assertEquals(0.01, nearest.get(0), 1e-12);
    }
}
