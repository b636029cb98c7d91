// Stand-in for the URCap API: the position part of a pose.
package com.ur.urcap.api.domain.value;

import com.ur.urcap.api.domain.value.simple.Length;

public interface Position {
    double getX(Length.Unit unit);

    double getY(Length.Unit unit);

    double getZ(Length.Unit unit);
}
