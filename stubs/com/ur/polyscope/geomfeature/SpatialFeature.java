// Stand-in for the host's geometric features: a named feature of the installation, fixed or variable.
package com.ur.polyscope.geomfeature;

public final class SpatialFeature {
    private final String name;
    private final boolean variable;

    public SpatialFeature(String name, boolean variable) {
        this.name = name;
        this.variable = variable;
    }

    public boolean isVariable() {
        return variable;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SpatialFeature && name.equals(((SpatialFeature) obj).name) && variable == ((SpatialFeature) obj).variable;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
