/*
 * Turns a Pose into a ToolPosition by reading the position in meters and the rotation in radians,
 * so the result always carries these fixed units whatever units the pose was built with.
 */
package com.ur.polyscope.urcaps.internal.conversion;

import com.ur.polyscope.valueobjects.value.ToolPosition;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.Position;
import com.ur.urcap.api.domain.value.Rotation;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;

/**
 * Class for converting Pose values.
 */
public class PoseConverter {

	/**
	 * Converts pose value to tool position (meters and radians).
	 */
    public static ToolPosition convert(Pose pose) {
        Position position = pose.getPosition();
        Rotation rotation = pose.getRotation();
        // The argument order is x, y, z, then rx, ry, rz; for example, a pose at 250 mm on x gives
        // 0.25 as the first value.
        return new ToolPosition(
                position.getX(Length.Unit.M),
                position.getY(Length.Unit.M),
                position.getZ(Length.Unit.M),
                rotation.getRX(Angle.Unit.RAD),
                rotation.getRY(Angle.Unit.RAD),
                rotation.getRZ(Angle.Unit.RAD)
        );
    }


}
