/*
 * Builds the Home node's default configurations once and hands out builders for its time and
 * speed-and-acceleration variants. At construction, createDefaultConfigs takes a HomeNode from the
 * provider and extracts the general config. It then switches that node to SPEED_AND_ACCELERATION
 * and then TIME, extracting each variant's defaults in turn. That body runs inside
 * IgnoreProgramChangesAspect's around advice, through an AspectJ closure and a static join point
 * prepared in the static initializer. Each create call wraps the limit validators from
 * HomeNodeValidators in unit-aware validators and passes them, with the stored default, to a new
 * builder.
 */
package com.ur.polyscope.urcaps.internal.programnodes.home.builder;

import com.ur.polyscope.program.nodes.home.HomeNode;
import com.ur.polyscope.program.nodes.home.HomeNodeType;
import com.ur.polyscope.program.nodes.home.HomeNodeValidators;
import com.ur.polyscope.program.undoredo.IgnoreProgramChanges;
import com.ur.polyscope.urcaps.internal.aspects.IgnoreProgramChangesAspect;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNodeConfig;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNodeConfigBuilders;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeSpeedAndAccelerationConfigBuilder;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeSpeedAndAccelerationNodeConfig;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeTimeConfigBuilder;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeTimeNodeConfig;
import com.ur.polyscope.urcaps.internal.programnodes.home.config.HomeNodeConfigExtractor;
import com.ur.polyscope.urcaps.internal.programnodes.home.config.HomeNodeDefaultConfigProvider;
import com.ur.polyscope.urcaps.internal.validation.AngularAccelerationInDegS2Validator;
import com.ur.polyscope.urcaps.internal.validation.AngularSpeedInDegSValidator;
import com.ur.polyscope.urcaps.internal.validation.TimeInSValidator;
import com.ur.polyscope.valueobjects.validation.Validator;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * This is a builder provider responsible for producing configuration builders for {@link HomeNodeConfig}.
 * It creates the builders with default values extracted from a home node and with validators for the input.
 */
@Singleton
public class HomeNodeConfigBuildersImpl implements HomeNodeConfigBuilders, HomeNodeDefaultConfigProvider {
    /**
     * These three are set once by createDefaultConfigs during construction and only read
     * afterwards; the builders receive these same default objects.
     */
    private HomeNodeConfig defaultNodeConfig;
    private HomeTimeNodeConfig defaultHomeTimeNodeConfig;
    private HomeSpeedAndAccelerationNodeConfig defaultHomeSpeedAndAccelerationNodeConfig;

    /**
     * A Provider rather than the validators themselves, so the limits are fetched when each
     * builder is created rather than fixed at construction.
     */
    private final Provider<HomeNodeValidators> validators;
    /**
     * Static join point describing createDefaultConfigs; ajc$preClinit fills it in, and every call
     * to createDefaultConfigs uses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Must run during class initialization so that ajc$tjp_0 is set before any constructor
        // calls createDefaultConfigs.
        ajc$preClinit();
    }

    @Inject
    public HomeNodeConfigBuildersImpl(HomeNodeConfigExtractor homeNodeConfigExtractor,
                               Provider<HomeNode> realNodeProvider,
                               Provider<HomeNodeValidators> validators,
                               SimpleValueFactory simpleValueFactory) {

        // Runs before validators and simpleValueFactory are assigned, which works only because the
        // extraction uses neither of them.
        createDefaultConfigs(homeNodeConfigExtractor, realNodeProvider);
        this.validators = validators;
        this.simpleValueFactory = simpleValueFactory;
    }

    // Switches the node's type to extract the default config for each home node type
    @IgnoreProgramChanges
    private void createDefaultConfigs(HomeNodeConfigExtractor homeNodeConfigExtractor, Provider<HomeNode> realNodeProvider) {
        try {
            // Packages the target, both arguments and the static signature so the aspect can see
            // which method it is wrapping.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, homeNodeConfigExtractor, realNodeProvider);
            IgnoreProgramChangesAspect aspect = IgnoreProgramChangesAspect.aspectOf();
            // The closure carries this and both arguments so the aspect can later run
            // createDefaultConfigs_aroundBody0 with them.
            AroundClosure closure = new HomeNodeConfigBuildersImpl$AjcClosure1(new Object[] {this, homeNodeConfigExtractor, realNodeProvider, joinPoint});
            aspect.aroundAnnotatedMethod(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Lets any exception from the aspect or the body, checked or not, leave the
            // constructor without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Body of createDefaultConfigs. The general config is read from the node as the provider
     * delivers it, before any type change, and each variant is read right after its type is set.
     * The node is left set to TIME afterwards.
     */
    static final void createDefaultConfigs_aroundBody0(HomeNodeConfigBuildersImpl ajc$this, HomeNodeConfigExtractor homeNodeConfigExtractor, Provider<HomeNode> realNodeProvider, JoinPoint thisJoinPoint) {
        HomeNode realHomeNode = realNodeProvider.get();
        ajc$this.defaultNodeConfig = homeNodeConfigExtractor.extractHomeNodeConfig(realHomeNode);
        realHomeNode.setHomeNodeType(HomeNodeType.SPEED_AND_ACCELERATION);
        ajc$this.defaultHomeSpeedAndAccelerationNodeConfig = homeNodeConfigExtractor.extractHomeSpeedAndAccelerationNodeConfig(realHomeNode);
        realHomeNode.setHomeNodeType(HomeNodeType.TIME);
        ajc$this.defaultHomeTimeNodeConfig = homeNodeConfigExtractor.extractHomeTimeNodeConfig(realHomeNode);
    }

    @Override
    public HomeNodeConfig getDefaultNodeConfig() {
        // Returns the same instance on every call: the config extracted before the node's type was
        // switched.
        return defaultNodeConfig;
    }

    private SimpleValueFactory simpleValueFactory;

    @Override
    public HomeSpeedAndAccelerationConfigBuilder createHomeSpeedAndAccelerationConfigBuilder() {
        // Each limit validator is fetched through the provider on every call instead of once in
        // the constructor.
        Validator<Double> doubleSpeedValidator = validators.get().getJointSpeedLimitValidator();
        AngularSpeedInDegSValidator speedValidator =
                new AngularSpeedInDegSValidator(simpleValueFactory, doubleSpeedValidator);

        Validator<Double> doubleAccelerationValidator = validators.get().getJointAccelerationLimitValidator();
        AngularAccelerationInDegS2Validator accelerationValidator =
                new AngularAccelerationInDegS2Validator(simpleValueFactory,doubleAccelerationValidator );

        // The new builder starts from the shared default but copies only its speed and
        // acceleration references, so setters on the builder never replace this stored default.
        return new HomeSpeedAndAccelerationConfigBuilderImpl(defaultHomeSpeedAndAccelerationNodeConfig,speedValidator, accelerationValidator);
    }

    @Override
    public HomeTimeConfigBuilder createHomeTimeConfigBuilder() {
        Validator<Double> doubleTimeValidator = validators.get().getTimeLimitValidator();
        TimeInSValidator timeValidator = new TimeInSValidator(simpleValueFactory, doubleTimeValidator);

        // Same pattern as the speed builder: a fresh builder per call, seeded with the defaults
        // extracted while the node was set to TIME.
        return new HomeTimeConfigBuilderImpl(defaultHomeTimeNodeConfig, timeValidator);
    }

    /**
     * Builds the static description of createDefaultConfigs (declaring class, parameter types and
     * names, void return) that each join point made in that method refers to.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("HomeNodeConfigBuildersImpl.java", HomeNodeConfigBuildersImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createDefaultConfigs", "com.ur.polyscope.urcaps.internal.programnodes.home.builder.HomeNodeConfigBuildersImpl", "com.ur.polyscope.urcaps.internal.programnodes.home.config.HomeNodeConfigExtractor:javax.inject.Provider", "homeNodeConfigExtractor:realNodeProvider", "", "void"), 50);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast lets a checked Throwable escape without a throws clause. The method
        // never returns normally; its RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
