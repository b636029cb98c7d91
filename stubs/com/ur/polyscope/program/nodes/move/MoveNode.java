// Stand-in for the host's program model: a Move node; convertTo makes it a MoveJ, MoveL or MoveP and gives that view over the same state.
package com.ur.polyscope.program.nodes.move;

import com.ur.polyscope.geomfeature.SpatialFeature;
import com.ur.polyscope.geomfeature.SpatialFeatureReference;
import com.ur.polyscope.program.nodes.ProgramNode;
import com.ur.polyscope.tcp.TCPRef;
import com.ur.polyscope.tcp.TCPType;
import com.ur.polyscope.valueobjects.Percentage;

public class MoveNode implements ProgramNode {
    static final class State {
        Class<? extends MoveNode> type = MoveJNode.class;
        double jointSpeed = Math.toRadians(60);
        double jointAcceleration = Math.toRadians(80);
        double toolSpeed = 0.25;
        double toolAcceleration = 1.2;
        double blend = 0.001;
        Percentage optiMoveSpeed;
        Percentage optiMoveAcceleration;
        PositionType positionType = PositionType.TOOL_POSITION;
        SpatialFeatureReference featureReference = new SpatialFeatureReference(new SpatialFeature("Base", false), false);
        TCPType tcpType = TCPType.ACTIVE_TCP;
        TCPRef tcpRef;
    }

    final State state;

    public MoveNode() {
        this(new State());
    }

    MoveNode(State state) {
        this.state = state;
    }

    public MoveNode convertTo(Class<? extends MoveNode> type) {
        state.type = type;
        if (type == MoveJNode.class) {
            return new MoveJNode(state);
        } else if (type == MoveLNode.class) {
            return new MoveLNode(state);
        } else if (type == MovePNode.class) {
            return new MovePNode(state);
        }
        throw new IllegalArgumentException("Cannot convert a move node to " + type);
    }

    public Class<?> getType() {
        return state.type;
    }

    public SpatialFeatureReference getFeatureReference() {
        return state.featureReference;
    }

    public void setFeatureReference(SpatialFeatureReference featureReference) {
        state.featureReference = featureReference;
    }

    public TCPType getTCPType() {
        return state.tcpType;
    }

    public void setTCPType(TCPType tcpType) {
        state.tcpType = tcpType;
        state.tcpRef = null;
    }

    public TCPRef getTCPRef() {
        return state.tcpRef;
    }

    public void setTCPRef(TCPRef tcpRef) {
        state.tcpType = TCPType.TCP;
        state.tcpRef = tcpRef;
    }
}
