// Stand-in for the host's program model: the MoveP view of a Move node (tool speed in m/s, acceleration in m/s², blend radius in m).
package com.ur.polyscope.program.nodes.move;

public class MovePNode extends MoveNode {
    MovePNode(State state) {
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

    public double getBlend() {
        return state.blend;
    }

    public void setBlend(double blend) {
        state.blend = blend;
    }
}
