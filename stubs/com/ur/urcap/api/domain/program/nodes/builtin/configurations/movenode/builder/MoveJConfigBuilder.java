// Stand-in for the URCap API: builds a MoveJ node configuration, validating each value.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.builder;

import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.TCPSelection;
import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;

public interface MoveJConfigBuilder {
    MoveJConfigBuilder copyFrom(MoveJMoveNodeConfig source);

    MoveJConfigBuilder setJointSpeed(AngularSpeed value, ErrorHandler<AngularSpeed> errorHandler);

    MoveJConfigBuilder setJointAcceleration(AngularAcceleration value, ErrorHandler<AngularAcceleration> errorHandler);

    MoveJConfigBuilder setFeature(Feature feature);

    MoveJConfigBuilder setTCPSelection(TCPSelection tcpSelection);

    MoveJMoveNodeConfig build();
}
