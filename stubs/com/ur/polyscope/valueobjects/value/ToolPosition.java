// Stand-in for the host's value objects: a tool pose in meters and a rotation vector in radians.
package com.ur.polyscope.valueobjects.value;

public final class ToolPosition {
    private final double x;
    private final double y;
    private final double z;
    private final double rx;
    private final double ry;
    private final double rz;

    public ToolPosition(double x, double y, double z, double rx, double ry, double rz) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.rx = rx;
        this.ry = ry;
        this.rz = rz;
    }

    public double getPositionX() {
        return x;
    }

    public double getPositionY() {
        return y;
    }

    public double getPositionZ() {
        return z;
    }

    public double getRotationX() {
        return rx;
    }

    public double getRotationY() {
        return ry;
    }

    public double getRotationZ() {
        return rz;
    }

    @Override
    public String toString() {
        return "p[" + x + ", " + y + ", " + z + ", " + rx + ", " + ry + ", " + rz + "]";
    }
}
