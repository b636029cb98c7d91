// Stand-in for the URCap API: builds an OptiMove node configuration.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.optimove.builder;

import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.optimove.OptiMoveMoveNodeConfig;
import com.ur.urcap.api.domain.value.simple.Percentage;

public interface OptiMoveConfigBuilder {
    OptiMoveConfigBuilder copyFrom(OptiMoveMoveNodeConfig source);

    OptiMoveConfigBuilder setOptiMove(Percentage speed, Percentage acceleration);

    OptiMoveConfigBuilder setOptiMove(Percentage speed);

    OptiMoveConfigBuilder setFeature(Feature feature);

    OptiMoveConfigBuilder setTCPSelection(TCPSelection tcpSelection);

    OptiMoveMoveNodeConfig buildMoveJ();

    OptiMoveMoveNodeConfig buildMoveL();
}
