/*
 * Chainable builder whose build takes a pose already including the TCP and returns the API's
 * PositionParameters, not this package's same-named empty interface.
 */
package com.ur.polyscope.urcaps.jointposition.robotposition;

import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;

public interface PositionParametersBuilder {
    PositionParametersBuilder setTCPOffset(Pose tcpOffset);

    PositionParametersBuilder setQNear(JointPositions qNear);

    com.ur.urcap.api.domain.value.robotposition.PositionParameters build(Pose poseIncludingTcp);
}
