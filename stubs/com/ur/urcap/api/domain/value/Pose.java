// Stand-in for the URCap API: a pose (position and rotation).
package com.ur.urcap.api.domain.value;

public interface Pose {
    Position getPosition();

    Rotation getRotation();
}
