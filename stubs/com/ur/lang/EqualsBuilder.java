// Stand-in for the host's language utilities: compares values, doubles within a tolerance.
package com.ur.lang;

public class EqualsBuilder {
    private final double epsilon;
    private boolean equals = true;

    public EqualsBuilder(double epsilon) {
        this.epsilon = epsilon;
    }

    public EqualsBuilder append(double left, double right) {
        equals = equals && Math.abs(left - right) <= epsilon;
        return this;
    }

    public boolean isEquals() {
        return equals;
    }
}
