package com.ur.polyscope.urcaps.internal;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
// pending: import com.ur.polyscope.urcaps.ClassManager;
// pending: import com.ur.polyscope.urcaps.ExceptionHandling;
import com.ur.polyscope.urcaps.ToolbarContributionVisibilityEvent;
// pending: import com.ur.polyscope.urcaps.URCapErrorHandler;
// pending: import com.ur.polyscope.urcaps.URCapErrorPanel;
// pending: import com.ur.polyscope.urcaps.URCapStartFilter;
import com.ur.polyscope.urcaps.URServiceClient;
import com.ur.polyscope.urcaps.contributions.ContributionSet;
import com.ur.polyscope.urcaps.contributions.URCapProvider;
// pending: import com.ur.polyscope.urcaps.contributions.compatibility.BundleCompatibilityValidator;
// pending: import com.ur.polyscope.urcaps.contributions.compatibility.impl.URCapBundleCompatibilityValidatorImpl;
import com.ur.polyscope.urcaps.device.DeviceManagerProvider;
import com.ur.polyscope.urcaps.device.URCapDeviceRegistrationManagerProvider;
import com.ur.polyscope.urcaps.device.URCapServiceProvider;
// pending: import com.ur.polyscope.urcaps.domain.value.InertiaMatrixFactory;
import com.ur.polyscope.urcaps.domain.value.SimpleValueFactoryImpl;
import com.ur.polyscope.urcaps.extensions.ProgramContributionEventListener;
import com.ur.polyscope.urcaps.extensions.ProgramContributionTreeChangeListener;
// pending: import com.ur.polyscope.urcaps.impl.jointposition.robotposition.PositionParametersBuilderImpl;
// pending: import com.ur.polyscope.urcaps.impl.softwareversion.URCapAPISoftwareVersion;
import com.ur.polyscope.urcaps.internal.aspects.CompoundProgramChangeAspect;
import com.ur.polyscope.urcaps.internal.aspects.IgnoreProgramChangesAspect;
import com.ur.polyscope.urcaps.internal.aspects.ThrowIfNonCompoundProgramChangesAspect;
import com.ur.polyscope.urcaps.internal.capability.CapabilityManagerImpl;
// pending: import com.ur.polyscope.urcaps.internal.daemonservice.DaemonProvider;
// pending: import com.ur.polyscope.urcaps.internal.daemonservice.RUNITService;
import com.ur.polyscope.urcaps.internal.device.DeviceManagerProviderImpl;
import com.ur.polyscope.urcaps.internal.device.DeviceRegistrationManagerProviderImpl;
import com.ur.polyscope.urcaps.internal.device.URCapServiceProviderImpl;
import com.ur.polyscope.urcaps.internal.dockerregistry.client.URServiceClientImpl;
// pending: import com.ur.polyscope.urcaps.internal.domain.value.InertiaMatrixFactoryImpl;
import com.ur.polyscope.urcaps.internal.extensions.ProgramContributionEventListenerImpl;
import com.ur.polyscope.urcaps.internal.extensions.ProgramContributionTreeChangeListenerImpl;
import com.ur.polyscope.urcaps.internal.programnodes.CommentNodeImpl;
import com.ur.polyscope.urcaps.internal.programnodes.DefaultCommentNodeImpl;
import com.ur.polyscope.urcaps.internal.programnodes.DefaultFolderNodeImpl;
import com.ur.polyscope.urcaps.internal.programnodes.FolderNodeImpl;
import com.ur.polyscope.urcaps.internal.programnodes.blend.BlendFactoryImpl;
// pending: import com.ur.polyscope.urcaps.internal.programnodes.home.HomeNodeImpl;
// pending: import com.ur.polyscope.urcaps.internal.programnodes.home.apiincubator.HomeNodeConfigBuilders;
// pending: import com.ur.polyscope.urcaps.internal.programnodes.home.builder.HomeNodeConfigBuildersImpl;
// pending: import com.ur.polyscope.urcaps.internal.programnodes.home.config.HomeNodeDefaultConfigProvider;
import com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeConfigFactoryImpl;
import com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeImpl;
import com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeNoTemplateImpl;
import com.ur.polyscope.urcaps.internal.programnodes.move.builder.MoveNodeConfigBuildersImpl;
import com.ur.polyscope.urcaps.internal.programnodes.move.tcp.TCPSelectionFactoryImpl;
// pending: import com.ur.polyscope.urcaps.internal.programnodes.waypoint.WaypointNodeImpl;
import com.ur.polyscope.urcaps.internal.resources.ControllableResourceModelImpl;
import com.ur.polyscope.urcaps.internal.resources.ResourceModelImpl;
// pending: import com.ur.polyscope.urcaps.internal.robot.RobotMovementImpl;
// pending: import com.ur.polyscope.urcaps.jointposition.robotposition.PositionParametersBuilder;
import com.ur.polyscope.urcaps.programnodes.DefaultCommentNode;
import com.ur.polyscope.urcaps.programnodes.DefaultFolderNode;
import com.ur.polyscope.urcaps.programnodes.MoveNodeNoTemplate;
// pending: import com.ur.polyscope.urcaps.programnodes.NamedWaypointNode;
import com.ur.polyscope.urcaps.system.capability.CapabilityManagerEx;
import com.ur.polyscope.urcaps.toolbar.ToolbarContributionVisibilityEventService;
// pending: import com.ur.polyscope.urcaps.version.PackageDependencyProviderServiceBinder;
// pending: import com.ur.polyscope.urcaps.version.PackageRegistry;
// pending: import com.ur.polyscope.urcaps.version.PackageRegistryImpl;
// pending: import com.ur.polyscope.urcaps.version.URCapAPIPackageRepository;
import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
// pending: import com.ur.urcap.api.domain.SoftwareVersion;
import com.ur.urcap.api.domain.program.nodes.builtin.CommentNode;
import com.ur.urcap.api.domain.program.nodes.builtin.FolderNode;
// pending: import com.ur.urcap.api.domain.program.nodes.builtin.HomeNode;
import com.ur.urcap.api.domain.program.nodes.builtin.MoveNode;
// pending: import com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfigFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelectionFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MoveNodeConfigBuilders;
import com.ur.urcap.api.domain.resource.ControllableResourceModel;
import com.ur.urcap.api.domain.resource.ResourceModel;
import com.ur.urcap.api.domain.system.capability.CapabilityManager;
// pending: import com.ur.urcap.api.domain.userinteraction.robot.movement.RobotMovement;
import com.ur.urcap.api.domain.value.blend.BlendFactory;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;

public class ServiceBinderImpl implements ServicesBinder {
    @Override
    public void bind(final Binder binder) {
        binder.bindClass(TCPSelectionFactory.class, TCPSelectionFactoryImpl.class);

        // create the contribution set and add any URCapProvider implementations to it that need to be created
        //  in Polyscope, not in external client bundles
        final ContributionSet contributionSet = new ContributionSet();
// pending:         contributionSet.addProvider((URCapProvider) binder.injectWhenReady(new DaemonProvider(new RUNITService())));
        binder.bindInstance(ContributionSet.class, contributionSet);

// pending:         binder.bindClass(URCapErrorHandler.class, URCapErrorHandlerImpl.class);
// pending:         binder.bindClass(ExceptionHandling.class, ExceptionHandlingImpl.class);
// pending:         binder.bindClass(URCapErrorPanel.class, URCapErrorPanelImpl.class);
// pending:         binder.bindClass(RobotMovement.class, RobotMovementImpl.class);
        binder.bindClass(URServiceClient.class, URServiceClientImpl.class);

        binder.bindClass(ToolbarContributionVisibilityEvent.class, ToolbarContributionVisibilityEventService.class);

        binder.bindClass(CommentNode.class, CommentNodeImpl.class);
        binder.bindClass(DefaultCommentNode.class, DefaultCommentNodeImpl.class);
        binder.bindClass(FolderNode.class, FolderNodeImpl.class);
        binder.bindClass(DefaultFolderNode.class, DefaultFolderNodeImpl.class);
        binder.bindClass(MoveNode.class, MoveNodeImpl.class);
        binder.bindClass(MoveNodeNoTemplate.class, MoveNodeNoTemplateImpl.class);
// pending:         binder.bindClass(WaypointNode.class, WaypointNodeImpl.class);
// pending:         binder.bindClass(NamedWaypointNode.class, WaypointNodeImpl.class);
        binder.bindClass(MoveNodeConfigFactory.class, MoveNodeConfigFactoryImpl.class);
        binder.bindClass(BlendFactory.class, BlendFactoryImpl.class);
// pending:         binder.bindClass(PositionParametersBuilder.class, PositionParametersBuilderImpl.class);
        binder.bindClassIfAbsent(SimpleValueFactory.class, SimpleValueFactoryImpl.class);
// pending:         binder.bindClass(HomeNode.class, HomeNodeImpl.class);
// pending:         binder.bindClass(HomeNodeConfigBuilders.class, HomeNodeConfigBuildersImpl.class);
// pending:         binder.bindClass(HomeNodeDefaultConfigProvider.class, HomeNodeConfigBuildersImpl.class);

        binder.requestStaticBinding(CompoundProgramChangeAspect.class);
        binder.requestStaticBinding(ThrowIfNonCompoundProgramChangesAspect.class);
        binder.requestStaticBinding(IgnoreProgramChangesAspect.class);

        binder.bindClass(ProgramContributionTreeChangeListener.class, ProgramContributionTreeChangeListenerImpl.class);
        binder.bindClass(ProgramContributionEventListener.class, ProgramContributionEventListenerImpl.class);

        binder.bindClass(MoveNodeConfigBuilders.class, MoveNodeConfigBuildersImpl.class);

        binder.bindClass(CapabilityManager.class, CapabilityManagerImpl.class);
        binder.bindClass(CapabilityManagerEx.class, CapabilityManagerImpl.class);

        binder.bindClass(ResourceModel.class, ResourceModelImpl.class);
        binder.bindClass(ControllableResourceModel.class, ControllableResourceModelImpl.class);

        binder.bindClass(URCapServiceProvider.class, URCapServiceProviderImpl.class);
        binder.bindClass(DeviceManagerProvider.class, DeviceManagerProviderImpl.class);
        binder.bindClass(URCapDeviceRegistrationManagerProvider.class, DeviceRegistrationManagerProviderImpl.class);

// pending:         binder.bindClass(InertiaMatrixFactory.class, InertiaMatrixFactoryImpl.class);

// pending:         final ClassManager classManager = new ClassManagerImpl();
// pending:         binder.bindInstance(ClassManager.class, classManager);
// pending:         classManager.addFilterClass(UncaughtExceptionAspect.class);

// pending:         binder.bindClass(BundleCompatibilityValidator.class, URCapBundleCompatibilityValidatorImpl.class);

// pending:         binder.bindToExtensionPoint(URCapStartFilter.class, URCapInternalPackageNameFilter.class);
// pending:         binder.bindClass(PackageRegistry.class, PackageRegistryImpl.class);

// pending:         new PackageDependencyProviderServiceBinder(binder);
// pending:         binder.requestStaticBinding(URCapAPIPackageRepository.class);
// pending:         binder.requestStaticBinding(PackageRegistryImpl.class);

// pending:         binder.bindClass(SoftwareVersion.class, URCapAPISoftwareVersion.class);
    }

    @Override
    public void load(Builder builder) {

    }
}
