// Stand-in for the host's value objects: a percentage, kept as a fraction (1 is 100%), handed to URCaps as the API's Percentage.
package com.ur.polyscope.valueobjects;

public final class Percentage implements com.ur.urcap.api.domain.value.simple.Percentage {
    private final double value;

    private Percentage(double value) {
        this.value = value;
    }

    public static Percentage from(double value) {
        return new Percentage(value);
    }

    @Override
    public double getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Percentage && Double.compare(value, ((Percentage) obj).value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(value);
    }

    @Override
    public String toString() {
        return value * 100 + "%";
    }
}
