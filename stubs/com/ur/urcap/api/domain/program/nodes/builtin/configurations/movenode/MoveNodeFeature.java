// Stand-in for the URCap API: a feature selection that names a feature.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode;

import com.ur.urcap.api.domain.feature.Feature;

public interface MoveNodeFeature extends FeatureSelection {
    Feature getFeature();
}
