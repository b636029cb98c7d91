// Stand-in for the host's program model: a waypoint node; convertTo switches its kind (fixed, relative, variable).
package com.ur.polyscope.program.nodes.waypoint;

import com.ur.polyscope.program.nodes.ProgramNode;
import com.ur.polyscope.program.nodes.waypoint.blend.Blend;
import com.ur.polyscope.program.nodes.waypoint.motion.Motion;
import com.ur.polyscope.valueobjects.value.ToolPosition;

public interface WaypointNode extends ProgramNode {
    Class<? extends WaypointNode> getType();

    <T extends WaypointNode> T convertTo(Class<T> type);

    Blend getBlend();

    void setBlend(Blend blend);

    Motion getMotion();

    void setMotion(Motion motion);

    ToolPosition getTCPOffset();
}
