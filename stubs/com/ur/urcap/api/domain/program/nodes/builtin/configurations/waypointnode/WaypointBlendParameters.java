// Stand-in for the URCap API: a waypoint's own blend.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode;

import com.ur.urcap.api.domain.value.blend.Blend;

public interface WaypointBlendParameters extends BlendParameters {
    Blend getBlend();
}
