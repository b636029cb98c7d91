// Stand-in for the host's waypoint blends: a blend of a radius in meters.
package com.ur.polyscope.program.nodes.waypoint.blend;

public class RadiusBlend extends Blend {
    private final double radius;

    public RadiusBlend(double radius) {
        this.radius = radius;
    }

    public double getRadius() {
        return radius;
    }
}
