// Stand-in for the URCap API: the feature a Move node moves in.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode;

public interface FeatureSelection {
    enum SelectionType {
        FEATURE, UNRESOLVED_FEATURE
    }

    SelectionType getType();
}
