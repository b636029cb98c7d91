// Stand-in for the URCap API: the rotation part of a pose (a rotation vector).
package com.ur.urcap.api.domain.value;

import com.ur.urcap.api.domain.value.simple.Angle;

public interface Rotation {
    double getRX(Angle.Unit unit);

    double getRY(Angle.Unit unit);

    double getRZ(Angle.Unit unit);
}
