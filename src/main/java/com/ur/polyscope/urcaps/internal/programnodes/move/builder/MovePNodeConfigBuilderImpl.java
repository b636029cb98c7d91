/*
 * Builds move-P node configurations from mutable builder state: tool speed, tool acceleration,
 * blend, feature selection and TCP selection. The constructor seeds every field from a default
 * configuration, and copyFrom or the setters can overwrite them afterwards. Speed, acceleration
 * and blend go through validators built once from the provider's node validators; feature and TCP
 * values are stored without checks. Because the setters replace fields rather than changing them,
 * calling build() again after more setter calls does not alter configurations that were already
 * built.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move.builder;

import com.ur.polyscope.program.nodes.move.MoveNodeValidators;
import com.ur.polyscope.urcaps.internal.programnodes.move.MoveNodeFeatureImpl;
import com.ur.polyscope.urcaps.internal.programnodes.move.MovePMotionParametersImpl;
import com.ur.polyscope.urcaps.internal.programnodes.move.MovePMoveNodeConfigImpl;
import com.ur.polyscope.urcaps.internal.validation.AccelerationInMS2Validator;
import com.ur.polyscope.urcaps.internal.validation.RadiusBlendInMValidator;
import com.ur.polyscope.urcaps.internal.validation.SpeedInMSValidator;
import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder.MovePConfigBuilder;
import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.blend.BlendFactory;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.api.domain.value.simple.Speed;

import javax.inject.Provider;

public class MovePNodeConfigBuilderImpl implements MovePConfigBuilder {

	/**
	 * Created once in the constructor and shared by every later setter call on this builder.
	 */
	private final SpeedInMSValidator toolSpeedValidator;
	private final AccelerationInMS2Validator toolAccelerationValidator;
	private final RadiusBlendInMValidator blendValidator;

	private Speed toolSpeed;
	private Acceleration toolAcceleration;
	private Blend blend;
	private FeatureSelection featureSelection;
	private TCPSelection tcpSelection;


	public MovePNodeConfigBuilderImpl(final SimpleValueFactory simpleValueFactory,
			final Provider<MoveNodeValidators> moveNodeValidatorsProvider, final MovePMoveNodeConfig defaultMovePMoveNodeConfig,
			final BlendFactory blendFactory) {
		// The provider is called once per builder, so all three validators wrap limit validators
		// from the same instance.
		final MoveNodeValidators validators = moveNodeValidatorsProvider.get();
		this.toolSpeedValidator = new SpeedInMSValidator(simpleValueFactory,
				validators.getCartesianJointSpeedLimitValidator());
		this.toolAccelerationValidator = new AccelerationInMS2Validator(simpleValueFactory,
				validators.getCartesianJointAccelerationLimitValidator());
		this.blendValidator = new RadiusBlendInMValidator(simpleValueFactory, blendFactory, validators.getBlendRadiusValidator());
		// Seeding from the default lets build() succeed even if no setter is ever called.
		copyFrom(defaultMovePMoveNodeConfig);
	}

	@Override
	public MovePConfigBuilder copyFrom(final MovePMoveNodeConfig source) {
		// Overwrites all five fields, so values set before this call are lost; setters called
		// afterwards override only their own field.
		featureSelection = source.getFeatureSelection();
		toolSpeed = source.getMotionParameters().getToolSpeed();
		toolAcceleration = source.getMotionParameters().getToolAcceleration();
		blend = source.getMotionParameters().getBlend();
		tcpSelection = source.getTCPSelection();
		return this;
	}

	@Override
	public MovePConfigBuilder setToolSpeed(final Speed toolSpeed, final ErrorHandler<Speed> toolSpeedErrorHandler) {
		// Stores the validator's result instead of the argument, so the stored speed depends on
		// how the validator and error handler treat the value.
		this.toolSpeed = toolSpeedValidator.getValidValue(toolSpeed, toolSpeedErrorHandler);
		return this;
	}

	@Override
	public MovePConfigBuilder setToolAcceleration(final Acceleration toolAcceleration, final ErrorHandler<Acceleration> toolAccelerationErrorHandler) {
		this.toolAcceleration = toolAccelerationValidator.getValidValue(toolAcceleration, toolAccelerationErrorHandler);
		return this;
	}

	@Override
	public MovePConfigBuilder setBlend(final Blend blend, final ErrorHandler<Blend> blendErrorHandler) {
		this.blend = blendValidator.getValidValue(blend, blendErrorHandler);
		return this;
	}

	@Override
	public MovePConfigBuilder setFeature(final Feature feature) {
		// Wraps the raw feature in a new selection, whereas copyFrom keeps the source's selection
		// object as it is.
		this.featureSelection = new MoveNodeFeatureImpl(feature);
		return this;
	}

	@Override
	public MovePConfigBuilder setTCPSelection(final TCPSelection tcpSelection) {
		this.tcpSelection = tcpSelection;
		return this;
	}


	@Override
	public MovePMoveNodeConfig build() {
		// Groups speed, acceleration and blend into one motion-parameters object, then pairs it
		// with the current feature and TCP selections.
		return new MovePMoveNodeConfigImpl(new MovePMotionParametersImpl(toolSpeed, toolAcceleration, blend), featureSelection,
				tcpSelection);
	}
}
