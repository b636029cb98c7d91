// Stand-in for the URCap API: a waypoint whose position is a given variable.
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode;

import com.ur.urcap.api.domain.variable.Variable;

public interface VariablePositionDefinedWaypointNodeConfig extends VariablePositionWaypointNodeConfig {
    Variable getVariable();
}
