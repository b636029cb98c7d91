/*
 * Supplies the dependency-injection setup for the URCap support layer. Most lines bind an API
 * interface to its internal implementation class. A few objects are built directly and bound as
 * instances instead: the contribution set, with a daemon provider already added, and the class
 * manager, with one filter class registered. Some aspect and registry classes are also requested
 * for static binding. All work happens in bind; load is empty.
 */
package com.ur.polyscope.urcaps.internal;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.urcaps.ClassManager;
import com.ur.polyscope.urcaps.ExceptionHandling;
import com.ur.polyscope.urcaps.ToolbarContributionVisibilityEvent;
import com.ur.polyscope.urcaps.URCapErrorHandler;
import com.ur.polyscope.urcaps.URCapErrorPanel;
import com.ur.polyscope.urcaps.URCapStartFilter;
import com.ur.polyscope.urcaps.URServiceClient;
import com.ur.polyscope.urcaps.contributions.ContributionSet;
import com.ur.polyscope.urcaps.contributions.URCapProvider;
import com.ur.polyscope.urcaps.contributions.compatibility.BundleCompatibilityValidator;
import com.ur.polyscope.urcaps.contributions.compatibility.impl.URCapBundleCompatibilityValidatorImpl;
import com.ur.polyscope.urcaps.device.DeviceManagerProvider;
import com.ur.polyscope.urcaps.device.URCapDeviceRegistrationManagerProvider;
import com.ur.polyscope.urcaps.device.URCapServiceProvider;
import com.ur.polyscope.urcaps.domain.value.InertiaMatrixFactory;
import com.ur.polyscope.urcaps.domain.value.SimpleValueFactoryImpl;
import com.ur.polyscope.urcaps.extensions.ProgramContributionEventListener;
import com.ur.polyscope.urcaps.extensions.ProgramContributionTreeChangeListener;
import com.ur.polyscope.urcaps.impl.jointposition.robotposition.PositionParametersBuilderImpl;
import com.ur.polyscope.urcaps.impl.softwareversion.URCapAPISoftwareVersion;
import com.ur.polyscope.urcaps.internal.aspects.CompoundProgramChangeAspect;
import com.ur.polyscope.urcaps.internal.aspects.IgnoreProgramChangesAspect;
import com.ur.polyscope.urcaps.internal.aspects.ThrowIfNonCompoundProgramChangesAspect;
import com.ur.polyscope.urcaps.internal.capability.CapabilityManagerImpl;
import com.ur.polyscope.urcaps.internal.daemonservice.DaemonProvider;
import com.ur.polyscope.urcaps.internal.daemonservice.RUNITService;
import com.ur.polyscope.urcaps.internal.device.DeviceManagerProviderImpl;
import com.ur.polyscope.urcaps.internal.device.DeviceRegistrationManagerProviderImpl;
import com.ur.polyscope.urcaps.internal.device.URCapServiceProviderImpl;
import com.ur.polyscope.urcaps.internal.dockerregistry.client.URServiceClientImpl;
import com.ur.polyscope.urcaps.internal.domain.value.InertiaMatrixFactoryImpl;
import com.ur.polyscope.urcaps.internal.extensions.ProgramContributionEventListenerImpl;
import com.ur.polyscope.urcaps.internal.extensions.ProgramContributionTreeChangeListenerImpl;
import com.ur.polyscope.urcaps.internal.programnodes.CommentNodeImpl;
import com.ur.polyscope.urcaps.internal.programnodes.DefaultCommentNodeImpl;
import com.ur.polyscope.urcaps.internal.programnodes.DefaultFolderNodeImpl;
import com.ur.polyscope.urcaps.internal.programnodes.FolderNodeImpl;
import com.ur.polyscope.urcaps.internal.programnodes.blend.BlendFactoryImpl;
import com.ur.polyscope.urcaps.internal.programnodes.home.HomeNodeImpl;
import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNodeConfigBuilders;
import com.ur.polyscope.urcaps.internal.programnodes.home.builder.HomeNodeConfigBuildersImpl;
import com.ur.polyscope.urcaps.internal.programnodes.home.config.HomeNodeDefaultConfigProvider;
import com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeConfigFactoryImpl;
import com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeImpl;
import com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeNoTemplateImpl;
import com.ur.polyscope.urcaps.internal.programnodes.move.builder.MoveNodeConfigBuildersImpl;
import com.ur.polyscope.urcaps.internal.programnodes.move.tcp.TCPSelectionFactoryImpl;
import com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeImpl;
import com.ur.polyscope.urcaps.internal.resources.ControllableResourceModelImpl;
import com.ur.polyscope.urcaps.internal.resources.ResourceModelImpl;
import com.ur.polyscope.urcaps.internal.robot.RobotMovementImpl;
import com.ur.polyscope.urcaps.jointposition.robotposition.PositionParametersBuilder;
import com.ur.polyscope.urcaps.programnodes.DefaultCommentNode;
import com.ur.polyscope.urcaps.programnodes.DefaultFolderNode;
import com.ur.polyscope.urcaps.programnodes.MoveNodeNoTemplate;
import com.ur.polyscope.urcaps.programnodes.NamedWaypointNode;
import com.ur.polyscope.urcaps.system.capability.CapabilityManagerEx;
import com.ur.polyscope.urcaps.toolbar.ToolbarContributionVisibilityEventService;
import com.ur.polyscope.urcaps.version.PackageDependencyProviderServiceBinder;
import com.ur.polyscope.urcaps.version.PackageRegistry;
import com.ur.polyscope.urcaps.version.PackageRegistryImpl;
import com.ur.polyscope.urcaps.version.URCapAPIPackageRepository;
import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.SoftwareVersion;
import com.ur.urcap.api.domain.program.nodes.builtin.CommentNode;
import com.ur.urcap.api.domain.program.nodes.builtin.FolderNode;
import com.ur.urcap.api.domain.program.nodes.builtin.HomeNode;
import com.ur.urcap.api.domain.program.nodes.builtin.MoveNode;
import com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfigFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelectionFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MoveNodeConfigBuilders;
import com.ur.urcap.api.domain.resource.ControllableResourceModel;
import com.ur.urcap.api.domain.resource.ResourceModel;
import com.ur.urcap.api.domain.system.capability.CapabilityManager;
import com.ur.urcap.api.domain.userinteraction.robot.movement.RobotMovement;
import com.ur.urcap.api.domain.value.blend.BlendFactory;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;

public class ServiceBinderImpl implements ServicesBinder {
    @Override
    public void bind(final Binder binder) {
        binder.bindClass(TCPSelectionFactory.class, TCPSelectionFactoryImpl.class);

        // create the contribution set and add any URCapProvider implementations to it that need to be created
        //  in Polyscope, not in external client bundles
        final ContributionSet contributionSet = new ContributionSet();
        // The daemon provider is built by hand around a new RUNITService and passed through
        // injectWhenReady. The result is cast to URCapProvider and added to the contribution set,
        // rather than being bound itself.
        contributionSet.addProvider((URCapProvider) binder.injectWhenReady(new DaemonProvider(new RUNITService())));
        // The same contributionSet object is bound, so every consumer of ContributionSet shares
        // this instance, including the daemon provider added above.
        binder.bindInstance(ContributionSet.class, contributionSet);

        // URCapErrorHandlerImpl's injected constructor asks for URCapErrorPanel and
        // ExceptionHandling, and both are bound just below to the panel and trace-formatting
        // implementations in this package.
        binder.bindClass(URCapErrorHandler.class, URCapErrorHandlerImpl.class);
        binder.bindClass(ExceptionHandling.class, ExceptionHandlingImpl.class);
        binder.bindClass(URCapErrorPanel.class, URCapErrorPanelImpl.class);
        binder.bindClass(RobotMovement.class, RobotMovementImpl.class);
        binder.bindClass(URServiceClient.class, URServiceClientImpl.class);

        binder.bindClass(ToolbarContributionVisibilityEvent.class, ToolbarContributionVisibilityEventService.class);

        // Each built-in program node interface is mapped to its internal implementation.
        binder.bindClass(CommentNode.class, CommentNodeImpl.class);
        binder.bindClass(DefaultCommentNode.class, DefaultCommentNodeImpl.class);
        binder.bindClass(FolderNode.class, FolderNodeImpl.class);
        binder.bindClass(DefaultFolderNode.class, DefaultFolderNodeImpl.class);
        binder.bindClass(MoveNode.class, MoveNodeImpl.class);
        binder.bindClass(MoveNodeNoTemplate.class, MoveNodeNoTemplateImpl.class);
        binder.bindClass(WaypointNode.class, WaypointNodeImpl.class);
        // WaypointNodeImpl serves both WaypointNode and NamedWaypointNode.
        binder.bindClass(NamedWaypointNode.class, WaypointNodeImpl.class);
        binder.bindClass(MoveNodeConfigFactory.class, MoveNodeConfigFactoryImpl.class);
        binder.bindClass(BlendFactory.class, BlendFactoryImpl.class);
        binder.bindClass(PositionParametersBuilder.class, PositionParametersBuilderImpl.class);
        // SimpleValueFactory is the only binding made through bindClassIfAbsent; all the others
        // use bindClass.
        binder.bindClassIfAbsent(SimpleValueFactory.class, SimpleValueFactoryImpl.class);
        binder.bindClass(HomeNode.class, HomeNodeImpl.class);
        binder.bindClass(HomeNodeConfigBuilders.class, HomeNodeConfigBuildersImpl.class);
        // HomeNodeConfigBuildersImpl is bound to two interfaces, the config builders and the
        // default config provider.
        binder.bindClass(HomeNodeDefaultConfigProvider.class, HomeNodeConfigBuildersImpl.class);

        // These three program-change aspects are requested for static binding, not bound to an
        // interface.
        binder.requestStaticBinding(CompoundProgramChangeAspect.class);
        binder.requestStaticBinding(ThrowIfNonCompoundProgramChangesAspect.class);
        binder.requestStaticBinding(IgnoreProgramChangesAspect.class);

        binder.bindClass(ProgramContributionTreeChangeListener.class, ProgramContributionTreeChangeListenerImpl.class);
        binder.bindClass(ProgramContributionEventListener.class, ProgramContributionEventListenerImpl.class);

        binder.bindClass(MoveNodeConfigBuilders.class, MoveNodeConfigBuildersImpl.class);

        binder.bindClass(CapabilityManager.class, CapabilityManagerImpl.class);
        // CapabilityManagerImpl backs both the public CapabilityManager and the extended
        // CapabilityManagerEx.
        binder.bindClass(CapabilityManagerEx.class, CapabilityManagerImpl.class);

        binder.bindClass(ResourceModel.class, ResourceModelImpl.class);
        binder.bindClass(ControllableResourceModel.class, ControllableResourceModelImpl.class);

        binder.bindClass(URCapServiceProvider.class, URCapServiceProviderImpl.class);
        binder.bindClass(DeviceManagerProvider.class, DeviceManagerProviderImpl.class);
        binder.bindClass(URCapDeviceRegistrationManagerProvider.class, DeviceRegistrationManagerProviderImpl.class);

        binder.bindClass(InertiaMatrixFactory.class, InertiaMatrixFactoryImpl.class);

        // The class manager is created directly and bound as an instance. UncaughtExceptionAspect
        // is added to it as a filter class after binding, and this works because consumers receive
        // this same object.
        final ClassManager classManager = new ClassManagerImpl();
        binder.bindInstance(ClassManager.class, classManager);
        classManager.addFilterClass(UncaughtExceptionAspect.class);

        binder.bindClass(BundleCompatibilityValidator.class, URCapBundleCompatibilityValidatorImpl.class);

        // URCapInternalPackageNameFilter is contributed to the URCapStartFilter extension point,
        // not bound as the single implementation.
        binder.bindToExtensionPoint(URCapStartFilter.class, URCapInternalPackageNameFilter.class);
        binder.bindClass(PackageRegistry.class, PackageRegistryImpl.class);

        // The binder is constructed only for what its constructor does with this binder; the new
        // object is not kept.
        new PackageDependencyProviderServiceBinder(binder);
        binder.requestStaticBinding(URCapAPIPackageRepository.class);
        // PackageRegistryImpl is both bound as the PackageRegistry implementation and requested
        // for static binding.
        binder.requestStaticBinding(PackageRegistryImpl.class);

        binder.bindClass(SoftwareVersion.class, URCapAPISoftwareVersion.class);
    }

    /**
     * No build-time steps are needed; every registration is done in bind.
     */
    @Override
    public void load(Builder builder) {

    }
}
