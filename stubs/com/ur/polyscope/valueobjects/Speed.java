// Stand-in for the host's value objects: a speed, kept in m/s.
package com.ur.polyscope.valueobjects;

public final class Speed {
    private final double metersPerSecond;

    private Speed(double metersPerSecond) {
        this.metersPerSecond = metersPerSecond;
    }

    public static Speed from(double value, com.ur.urcap.api.domain.value.simple.Speed.Unit unit) {
        return new Speed(unit == com.ur.urcap.api.domain.value.simple.Speed.Unit.MM_S ? value / 1000.0 : value);
    }

    /** The speed in m/s. */
    public double asDouble() {
        return metersPerSecond;
    }

    @Override
    public String toString() {
        return metersPerSecond + " m/s";
    }
}
