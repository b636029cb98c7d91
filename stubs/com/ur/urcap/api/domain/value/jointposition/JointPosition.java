// Stand-in for the URCap API: the position of one joint.
package com.ur.urcap.api.domain.value.jointposition;

import com.ur.urcap.api.domain.value.simple.Angle;

public interface JointPosition {
    double getPosition(Angle.Unit unit);
}
