/*
 * Writes a URCap waypoint configuration onto a PolyScope waypoint node; it is the counterpart of
 * WaypointNodeConfigExtractor in this package. applyConfig picks a branch by the config's declared
 * type. Each branch converts the node to the matching waypoint kind, sets blend and motion through
 * the shared converter, and then sets that kind's position data. Configs are cast to this
 * package's Impl classes, so only configs built as those classes can be applied. For a fixed
 * waypoint that has a qNear seed but no stored joint positions, the joints are solved by the
 * inverse kinematics provider, and a failed solve raises UnreachablePositionException.
 */
package com.ur.polyscope.urcaps.internal.programnodes.waypoint;

import com.ur.polyscope.move.InverseKinematicProvider;
import com.ur.polyscope.program.nodes.waypoint.FixedWaypointNode;
import com.ur.polyscope.program.nodes.waypoint.RelativeWaypointNode;
import com.ur.polyscope.program.nodes.waypoint.VariableWaypointNode;
import com.ur.polyscope.program.nodes.waypoint.WaypointNode;
import com.ur.polyscope.program.nodes.waypoint.blend.Blend;
import com.ur.polyscope.program.nodes.waypoint.motion.Motion;
import com.ur.polyscope.program.variables.VariableConverter;
import com.ur.polyscope.valueobjects.value.JointConfiguration;
import com.ur.polyscope.valueobjects.value.Position;
import com.ur.polyscope.valueobjects.value.ToolPosition;
import com.ur.urcap.api.domain.program.nodes.builtin.UnreachablePositionException;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.FixedPositionWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.VariablePositionDefinedWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.VariablePositionWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfig;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.domain.variable.Variable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WaypointNodeConfigApplyer {
	/**
	 * Turns URCap-side values (poses, joint positions, blend and motion parameters) into PolyScope
	 * value objects; every branch uses it.
	 */
	private final URCapToPolyscopeConverter converter;
	private final VariableConverter variableConverter;
	/**
	 * Used only when a defined fixed config carries a qNear seed but no joint positions.
	 */
	private final InverseKinematicProvider inverseKinematicProvider;

	@Inject
	public WaypointNodeConfigApplyer(URCapToPolyscopeConverter converter, VariableConverter variableConverter, InverseKinematicProvider inverseKinematicProvider) {
		this.converter = converter;
		this.variableConverter = variableConverter;
		this.inverseKinematicProvider = inverseKinematicProvider;
	}

	/**
	 * Branches on getConfigType rather than on the object's class. The casts throw
	 * ClassCastException if the object is not the matching Impl class. Any config type other than
	 * the three handled raises IllegalArgumentException.
	 */
	public void applyConfig(WaypointNodeConfig config, WaypointNode node) {
		switch (config.getConfigType()) {
			case FIXED_POSITION:
				applyFixedPosition((FixedPositionWaypointNodeConfigImpl)config, node);
				break;
			case RELATIVE_POSITION:
				applyRelativePosition((RelativePositionWaypointNodeConfigImpl)config, node);
				break;
			case VARIABLE_POSITION:
				applyVariablePosition((VariablePositionWaypointNodeConfigImpl)config, node);
				break;
			default:
				throw new IllegalArgumentException("Can't apply configuration for unsupported config type" + config.getConfigType());
		}
	}

	private void applyVariablePosition(VariablePositionWaypointNodeConfigImpl config, WaypointNode node) {
		// The node is converted to the variable kind before blend and motion are set. Blend and
		// motion are written through the original node reference, not the converted one.
		VariableWaypointNode variableWaypointNode = node.convertTo(VariableWaypointNode.class);
		applyBlend(node, config.getBlendParameters());
		applyMotion(node, config.getMotionParameters());

		// The variable is cleared first, so an undefined variable config leaves the node with no
		// variable instead of keeping the previous one.
		variableWaypointNode.setVariable(null);
		if (config.getVariableDefinition() == VariablePositionWaypointNodeConfig.VariableDefinition.DEFINED) {
			VariablePositionDefinedWaypointNodeConfig definedConfig = (VariablePositionDefinedWaypointNodeConfig)config;
			Variable urcapVariable = definedConfig.getVariable();
			// This cast succeeds only if the object already implements PolyScope's own Variable
			// type; otherwise it throws ClassCastException.
			com.ur.polyscope.program.variables.Variable polyscopeVariable = variableConverter.convertToPolyscope((com.ur.polyscope.program.variables.Variable)urcapVariable);
			variableWaypointNode.setVariable(polyscopeVariable);
		}
	}

	/**
	 * Both ends are built the same way: the pose becomes the tool position and the joint positions
	 * become the joint configuration, and the two are paired in one Position. The from position is
	 * set before the to position.
	 */
	private void applyRelativePosition(RelativePositionWaypointNodeConfigImpl config, WaypointNode node) {
		RelativeWaypointNode relativeWaypointNode = node.convertTo(RelativeWaypointNode.class);
		applyBlend(node, config.getBlendParameter());
		applyMotion(node, config.getWaypointMotionParameters());

		Pose fromPose = config.getFromPose();
		ToolPosition fromToolPosition = converter.convertPoseToToolPosition(fromPose);
		JointPositions fromQ = config.getFromQ();
		JointConfiguration fromJointConfiguration = converter.convertJointPositionsToJointConfiguration(fromQ);
		Position fromPosition = new Position(fromToolPosition, fromJointConfiguration);

		relativeWaypointNode.setFromPosition(fromPosition);

		Pose toPose = config.getToPose();
		ToolPosition toToolPosition = converter.convertPoseToToolPosition(toPose);
		JointPositions toQ = config.getToQ();
		JointConfiguration toJointConfiguration = converter.convertJointPositionsToJointConfiguration(toQ);
		Position toPosition = new Position(toToolPosition, toJointConfiguration);

		relativeWaypointNode.setToPosition(toPosition);
	}

	/**
	 * The parameter has the interface type, but it is cast to
	 * FixedPositionDefinedWaypointNodeConfigImpl once the definition is not UNDEFINED.
	 */
	private void applyFixedPosition(FixedPositionWaypointNodeConfig config, WaypointNode node) {
		FixedWaypointNode fixedWaypointNode = node.convertTo(FixedWaypointNode.class);
		applyBlend(node, config.getBlendParameters());
		applyMotion(node, config.getMotionParameters());

		FixedPositionWaypointNodeConfig.PositionDefinition positionDefinition = config.getPositionDefinition();
		// An undefined config resets the node to an empty Position.
		if (positionDefinition == FixedPositionWaypointNodeConfig.PositionDefinition.UNDEFINED) {
			fixedWaypointNode.setPosition(new Position());
			return;
		}
		FixedPositionDefinedWaypointNodeConfigImpl definedConfig = (FixedPositionDefinedWaypointNodeConfigImpl)config;
		Pose configPose = definedConfig.getPose();
		JointPositions configQNear = definedConfig.getQNear();
		JointPositions configJointPositions = definedConfig.getJointPositionsInternal();

		// If there is no pose, or neither joint positions nor a qNear seed, the method returns and
		// leaves the node's position as it was. Blend and motion have already been applied by
		// then.
		if (configPose == null || (configQNear == null && configJointPositions == null)) {
			return;
		}

		ToolPosition toolPosition = converter.convertPoseToToolPosition(configPose);

		JointConfiguration jointConfiguration;
		// Stored joint positions take priority; in that case qNear is never read and no inverse
		// kinematics is run.
		if (configJointPositions != null) {
			jointConfiguration = converter.convertJointPositionsToJointConfiguration(configJointPositions);
		}
		else {
			// No explicit joint positions: solve inverse kinematics near the given qNear
			JointConfiguration qNear = converter.convertJointPositionsToJointConfiguration(configQNear);
			// An undefined seed also returns without an error and leaves the previous position in
			// place.
			if (!qNear.isDefined()) {
				return;
			}
			ToolPosition tcpOffset;
			// The TCP offset comes from the config if it has one, otherwise from the node's
			// current TCP offset.
			Pose definedTcpOffset = definedConfig.getTcpOffset();
			if (definedTcpOffset != null) {
				tcpOffset = converter.convertPoseToToolPosition(definedTcpOffset);
			}
			else {
				tcpOffset = node.getTCPOffset();
			}
			jointConfiguration = inverseKinematicProvider.getInverseKinematics(toolPosition, qNear, tcpOffset);
		}

		// A null result from the provider means no inverse kinematics solution was found. The
		// node's position is left unchanged and the caller gets UnreachablePositionException.
		if (jointConfiguration != null) {
			fixedWaypointNode.setPosition(new Position(toolPosition, jointConfiguration));
		}
		else {
			throw new UnreachablePositionException("Could not compute joint positions (inverse kinematics failed to find solution)");
		}
	}

	/**
	 * Both helpers write to the node passed in, which every caller supplies as the unconverted
	 * node.
	 */
	private void applyMotion(WaypointNode node, WaypointMotionParameters motionParameters) {
		Motion motion = converter.convertWaypointMotionParametersToMotion(motionParameters);
		node.setMotion(motion);
	}

	private void applyBlend(WaypointNode node, BlendParameters blendParameters) {
		Blend blend = converter.convertBlendParameterToBlend(blendParameters);
		node.setBlend(blend);
	}
}
