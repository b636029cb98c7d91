/*
 * Reads a PolyScope waypoint node and builds the matching URCap waypoint configuration, which is
 * the form WaypointNodeConfigApplyer accepts. extractConfig dispatches on the node's kind to one
 * of three builders. Each builder converts the node's blend and motion through the
 * PolyScope-to-URCap converter and adds that kind's position data. A fixed node without a usable
 * position, or a variable node without a variable, yields the undefined config variant, which
 * carries only blend and motion. Defined fixed configs also carry the robot's actual joint
 * positions when the node exposes them.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.monitor.model.JointPositionVector;
import com.ur.polyscope.program.nodes.move.Positional;
import com.ur.polyscope.program.nodes.waypoint.FixedWaypointNode;
import com.ur.polyscope.program.nodes.waypoint.RelativeWaypointNode;
import com.ur.polyscope.program.nodes.waypoint.VariableWaypointNode;
import com.ur.polyscope.program.nodes.waypoint.WaypointNode;
import com.ur.polyscope.program.variables.Variable;
import com.ur.polyscope.program.variables.VariableConverter;
import com.ur.polyscope.urcaps.util.OptionalImpl;
import com.ur.polyscope.valueobjects.value.JointConfiguration;
import com.ur.polyscope.valueobjects.value.Position;
import com.ur.polyscope.valueobjects.value.ToolPosition;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.FixedPositionWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.VariablePositionWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfig;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.util.Optional;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WaypointNodeConfigExtractor {
	private final PolyscopeToURCapConverter converter;
	private final VariableConverter variableConverter;

	@Inject
	public WaypointNodeConfigExtractor(PolyscopeToURCapConverter polyscopeToURCapConverter, VariableConverter variableConverter) {
		this.converter = polyscopeToURCapConverter;
		this.variableConverter = variableConverter;
	}

	/**
	 * Compares the exact class returned by getType, so a subclass of the three kinds is rejected
	 * with IllegalArgumentException.
	 */
	public WaypointNodeConfig extractConfig(WaypointNode node) {
		WaypointNodeConfig config;
		Class<? extends WaypointNode> type = node.getType();
		if (type == FixedWaypointNode.class) {
			config = extractFixedPositionConfig(node.convertTo(FixedWaypointNode.class));
		}
		else if (type == RelativeWaypointNode.class) {
			config = extractRelativeConfig(node.convertTo(RelativeWaypointNode.class));
		}
		else if (type == VariableWaypointNode.class) {
			config = extractVariablePositionConfig(node.convertTo(VariableWaypointNode.class));
		}
		else {
			throw new IllegalArgumentException("Can't get config for unsupported node type " + type);
		}
		return config;
	}

	public FixedPositionWaypointNodeConfig extractFixedPositionConfig(FixedWaypointNode node) {
		Position position = node.getPosition();
		ToolPosition toolPosition = position.getToolPosition();
		JointConfiguration jointConfiguration = position.getJointConfiguration();

		FixedPositionWaypointNodeConfig config;

		BlendParameters blend = converter.convertBlendToBlendParameters(node.getBlend());

		WaypointMotionParameters motion = converter.convertMotionToWaypointMotionParameters(node.getMotion());

		// A missing tool position or an undefined joint configuration produces the undefined
		// config; both must be present for a defined one. The joint configuration itself must be
		// non-null here, because isDefined is called on it.
		if (toolPosition == null || !jointConfiguration.isDefined()) {
			config = new FixedPositionWaypointNodeConfigImpl(blend, motion);
		}
		else {
			Pose pose = converter.convertToolPositionToPose(toolPosition);
			JointPositions jointPositions = converter.convertJointConfigurationToJointPositions(jointConfiguration);
			// Actual joint positions are gathered only for defined configs.
			Optional<JointPositions> actualJointPositions = extractActualJointPositions(node);
			config = new FixedPositionDefinedWaypointNodeConfigImpl(pose, jointPositions, blend, motion, actualJointPositions);
		}

		return config;
	}

	private Optional<JointPositions> extractActualJointPositions(FixedWaypointNode node) {
		// Only nodes that also implement Positional expose an actual joint vector; for any other
		// node the result is empty.
		if (node instanceof Positional) {
			Positional positionalNode = (Positional)node;

			JointPositionVector actualPosition = positionalNode.getActualJointPositionVector();
			double[] actualJoints = actualPosition.getJoints();

			// The raw joint array is wrapped in a JointConfiguration and passed through the same
			// conversion as the stored joints. A null conversion result gives an empty Optional.
			JointConfiguration actualJointConfiguration = new JointConfiguration(actualJoints);
			JointPositions pos = converter.convertJointConfigurationToJointPositions(actualJointConfiguration);

			if (pos != null) {
				return OptionalImpl.of(pos);
			}
		}
		return OptionalImpl.empty();
	}

	/**
	 * There is no null or definedness check here. Both positions are converted as they are and
	 * must be non-null, because getToolPosition is called on each. The Impl type returned here is
	 * widened to WaypointNodeConfig by extractConfig.
	 */
	private RelativePositionWaypointNodeConfigImpl extractRelativeConfig(RelativeWaypointNode node) {
		Position fromPosition = node.getFromPosition();
		Position toPosition = node.getToPosition();

		Pose fromPose = converter.convertToolPositionToPose(fromPosition.getToolPosition());
		JointPositions fromQ = converter.convertJointConfigurationToJointPositions(fromPosition.getJointConfiguration());
		Pose toPose = converter.convertToolPositionToPose(toPosition.getToolPosition());
		JointPositions toQ = converter.convertJointConfigurationToJointPositions(toPosition.getJointConfiguration());

		BlendParameters blendParameter = converter.convertBlendToBlendParameters(node.getBlend());
		WaypointMotionParameters waypointMotionParameters = converter.convertMotionToWaypointMotionParameters(node.getMotion());

		RelativePositionWaypointNodeConfigImpl config = new RelativePositionWaypointNodeConfigImpl(fromPose, fromQ, toPose, toQ, blendParameter, waypointMotionParameters);

		return config;
	}

	public VariablePositionWaypointNodeConfig extractVariablePositionConfig(VariableWaypointNode node) {

		VariablePositionWaypointNodeConfig waypointNodeConfig;

		BlendParameters blend = converter.convertBlendToBlendParameters(node.getBlend());
		WaypointMotionParameters motion = converter.convertMotionToWaypointMotionParameters(node.getMotion());

		Variable internalVariable = node.getVariable();

		// No selected variable gives the undefined variable config. Otherwise the PolyScope
		// variable is converted to its URCap form and wrapped in the defined config.
		if (internalVariable == null) {
			waypointNodeConfig = new VariablePositionWaypointNodeConfigImpl(blend, motion);
		}
		else {
			com.ur.urcap.api.domain.variable.Variable variable = variableConverter.convertToURCap(internalVariable);

			waypointNodeConfig = new VariablePositionDefinedWaypointNodeConfigImpl(variable, blend, motion);
		}
		return waypointNodeConfig;
	}
}
