// Stand-in for the host's program model: a waypoint at the position held by a variable (none when null).
package com.ur.polyscope.program.nodes.waypoint;

import com.ur.polyscope.program.variables.Variable;

public interface VariableWaypointNode extends WaypointNode {
    Variable getVariable();

    void setVariable(Variable variable);
}
