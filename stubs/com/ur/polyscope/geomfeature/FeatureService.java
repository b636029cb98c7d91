// Stand-in for the host's geometric features: gives the references that program nodes keep to features.
package com.ur.polyscope.geomfeature;

public class FeatureService {
    public SpatialFeatureReference getFeatureReference(SpatialFeature feature) {
        return new SpatialFeatureReference(feature, false);
    }

    public SpatialFeatureReference getFeatureVariable(SpatialFeature feature) {
        return new SpatialFeatureReference(feature, true);
    }
}
