// Stand-in for the host's program model: the MoveL view of a Move node (tool speed in m/s, acceleration in m/s²).
package com.ur.polyscope.program.nodes.move;

import com.ur.polyscope.valueobjects.Percentage;

public class MoveLNode extends MoveNode implements MoveNodeWithOptiMove {
    MoveLNode(State state) {
        super(state);
    }

    public double getToolSpeed() {
        return state.toolSpeed;
    }

    public void setToolSpeed(double toolSpeed) {
        state.toolSpeed = toolSpeed;
    }

    public double getToolAcceleration() {
        return state.toolAcceleration;
    }

    public void setToolAcceleration(double toolAcceleration) {
        state.toolAcceleration = toolAcceleration;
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
