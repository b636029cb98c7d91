// Stand-in for the host's program model: one named waypoint that is fixed, relative or variable by its kind, over shared state.
package com.ur.polyscope.program.nodes.waypoint;

import com.ur.monitor.model.JointPositionVector;
import com.ur.polyscope.program.nodes.move.Positional;
import com.ur.polyscope.program.nodes.waypoint.blend.Blend;
import com.ur.polyscope.program.nodes.waypoint.blend.SharedBlend;
import com.ur.polyscope.program.nodes.waypoint.motion.Motion;
import com.ur.polyscope.program.nodes.waypoint.motion.SharedMotion;
import com.ur.polyscope.program.variables.Variable;
import com.ur.polyscope.valueobjects.value.JointConfiguration;
import com.ur.polyscope.valueobjects.value.Position;
import com.ur.polyscope.valueobjects.value.ToolPosition;

public class HostWaypointNode implements FixedWaypointNode, RelativeWaypointNode, VariableWaypointNode, Positional {
    private static final ToolPosition ORIGIN = new ToolPosition(0, 0, 0, 0, 0, 0);
    private static final JointConfiguration ZERO = new JointConfiguration(0, 0, 0, 0, 0, 0);

    private final String name;
    private Class<? extends WaypointNode> type = FixedWaypointNode.class;
    private Blend blend = new SharedBlend();
    private Motion motion = new SharedMotion();
    private ToolPosition tcpOffset = ORIGIN;
    private Position position = new Position();
    private Position fromPosition = new Position(ORIGIN, ZERO);
    private Position toPosition = new Position(ORIGIN, ZERO);
    private Variable variable;

    public HostWaypointNode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public Class<? extends WaypointNode> getType() {
        return type;
    }

    @Override
    public <T extends WaypointNode> T convertTo(Class<T> type) {
        if (type != FixedWaypointNode.class && type != RelativeWaypointNode.class && type != VariableWaypointNode.class) {
            throw new IllegalArgumentException("Cannot convert a waypoint to " + type);
        }
        this.type = type;
        return type.cast(this);
    }

    @Override
    public Blend getBlend() {
        return blend;
    }

    @Override
    public void setBlend(Blend blend) {
        this.blend = blend;
    }

    @Override
    public Motion getMotion() {
        return motion;
    }

    @Override
    public void setMotion(Motion motion) {
        this.motion = motion;
    }

    /** The offset of the TCP in use where the waypoint sits in the program (the flange when none). */
    @Override
    public ToolPosition getTCPOffset() {
        return tcpOffset;
    }

    /** The host sets it when the waypoint gets another TCP (another parent move or installation TCP). */
    public void setTCPOffset(ToolPosition tcpOffset) {
        this.tcpOffset = tcpOffset;
    }

    @Override
    public Position getPosition() {
        return position;
    }

    @Override
    public void setPosition(Position position) {
        this.position = position;
    }

    @Override
    public Position getFromPosition() {
        return fromPosition;
    }

    @Override
    public void setFromPosition(Position position) {
        this.fromPosition = position;
    }

    @Override
    public Position getToPosition() {
        return toPosition;
    }

    @Override
    public void setToPosition(Position position) {
        this.toPosition = position;
    }

    @Override
    public Variable getVariable() {
        return variable;
    }

    @Override
    public void setVariable(Variable variable) {
        this.variable = variable;
    }

    @Override
    public JointPositionVector getActualJointPositionVector() {
        return new JointPositionVector(position.getJointConfiguration().asArray());
    }

    @Override
    public String toString() {
        return name;
    }
}
