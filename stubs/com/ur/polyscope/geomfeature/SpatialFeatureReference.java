// Stand-in for the host's geometric features: a reference to a feature, directly or through its variable.
package com.ur.polyscope.geomfeature;

public final class SpatialFeatureReference {
    private final SpatialFeature feature;
    private final boolean throughVariable;

    public SpatialFeatureReference(SpatialFeature feature, boolean throughVariable) {
        this.feature = feature;
        this.throughVariable = throughVariable;
    }

    public SpatialFeature getFeature() {
        return feature;
    }
}
