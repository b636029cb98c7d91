// Stand-in for the URCap API: thrown when the robot cannot reach a waypoint's position.
package com.ur.urcap.api.domain.program.nodes.builtin;

public class UnreachablePositionException extends RuntimeException {
    public UnreachablePositionException(String message) {
        super(message);
    }
}
