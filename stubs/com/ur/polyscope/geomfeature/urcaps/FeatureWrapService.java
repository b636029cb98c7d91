// Stand-in for the host's geometric features: wraps features as the API's Feature (one wrapper per feature) and unwraps them.
package com.ur.polyscope.geomfeature.urcaps;

import com.ur.polyscope.geomfeature.SpatialFeature;
import com.ur.polyscope.geomfeature.SpatialFeatureReference;
import com.ur.urcap.api.domain.feature.Feature;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class FeatureWrapService {
    private final Map<SpatialFeature, Feature> wrappers = new HashMap<>();

    /** The API feature of the referenced feature, or null when the reference does not resolve. */
    public synchronized Feature wrapFeature(SpatialFeatureReference reference) {
        if (reference == null || reference.getFeature() == null) {
            return null;
        }
        return wrappers.computeIfAbsent(reference.getFeature(), FeatureWrapper::new);
    }

    public SpatialFeature unwrapFeature(Feature feature) {
        return ((FeatureWrapper) feature).feature;
    }

    private static final class FeatureWrapper implements Feature {
        private final SpatialFeature feature;

        FeatureWrapper(SpatialFeature feature) {
            this.feature = feature;
        }
    }
}
