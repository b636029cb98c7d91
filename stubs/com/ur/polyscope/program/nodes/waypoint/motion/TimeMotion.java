// Stand-in for the host's waypoint motions: a motion taking a time in seconds.
package com.ur.polyscope.program.nodes.waypoint.motion;

public class TimeMotion extends Motion {
    private double time;

    public void setTime(double time) {
        this.time = time;
    }

    public double getTime() {
        return time;
    }
}
