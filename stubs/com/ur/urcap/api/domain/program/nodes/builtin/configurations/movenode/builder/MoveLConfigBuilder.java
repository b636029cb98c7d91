// Stand-in for the URCap API: builds a MoveL node configuration, validating each value.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder;

import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection;
import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Speed;

public interface MoveLConfigBuilder {
    MoveLConfigBuilder copyFrom(MoveLMoveNodeConfig source);

    MoveLConfigBuilder setToolSpeed(Speed value, ErrorHandler<Speed> errorHandler);

    MoveLConfigBuilder setToolAcceleration(Acceleration value, ErrorHandler<Acceleration> errorHandler);

    MoveLConfigBuilder setFeature(Feature feature);

    MoveLConfigBuilder setTCPSelection(TCPSelection tcpSelection);

    MoveLMoveNodeConfig build();
}
