// Stand-in for the URCap API: builds a MoveP node configuration, validating each value.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder;

import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection;
import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Speed;

public interface MovePConfigBuilder {
    MovePConfigBuilder copyFrom(MovePMoveNodeConfig source);

    MovePConfigBuilder setToolSpeed(Speed value, ErrorHandler<Speed> errorHandler);

    MovePConfigBuilder setToolAcceleration(Acceleration value, ErrorHandler<Acceleration> errorHandler);

    MovePConfigBuilder setBlend(Blend value, ErrorHandler<Blend> errorHandler);

    MovePConfigBuilder setFeature(Feature feature);

    MovePConfigBuilder setTCPSelection(TCPSelection tcpSelection);

    MovePMoveNodeConfig build();
}
