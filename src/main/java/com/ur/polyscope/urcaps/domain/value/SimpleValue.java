package com.ur.polyscope.urcaps.domain.value;

/**
 * A simple value kept in its SI unit; equal to a value of the same kind with the same SI amount.
 */
abstract class SimpleValue {
    protected final double si;
    private final String siUnit;

    SimpleValue(double si, String siUnit) {
        this.si = si;
        this.siUnit = siUnit;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass() && Double.compare(si, ((SimpleValue) obj).si) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(si);
    }

    @Override
    public String toString() {
        return si + " " + siUnit;
    }
}
