// Stand-in for the host's program model: the MoveJ view of a Move node (joint speed in rad/s, acceleration in rad/s²).
package com.ur.polyscope.program.nodes.move;

import com.ur.polyscope.valueobjects.Percentage;

public class MoveJNode extends MoveNode implements MoveNodeWithOptiMove {
    MoveJNode(State state) {
        super(state);
    }

    public double getJointSpeed() {
        return state.jointSpeed;
    }

    public void setJointSpeed(double jointSpeed) {
        state.jointSpeed = jointSpeed;
    }

    public double getJointAcceleration() {
        return state.jointAcceleration;
    }

    public void setJointAcceleration(double jointAcceleration) {
        state.jointAcceleration = jointAcceleration;
    }

    public PositionType getPositionType() {
        return state.positionType;
    }

    public void setPositionType(PositionType positionType) {
        state.positionType = positionType;
    }

    @Override
    public void setOptiMoveSpeed(Percentage speed) {
        state.optiMoveSpeed = speed;
    }

    @Override
    public void setOptiMoveAcceleration(Percentage acceleration) {
        state.optiMoveAcceleration = acceleration;
    }
}
