// Stand-in for the URCap API: thrown for a waypoint name that is not allowed.
package com.ur.urcap.api.domain.program.nodes.builtin;

public class IllegalWaypointNameException extends RuntimeException {
    public IllegalWaypointNameException(String message) {
        super(message);
    }
}
