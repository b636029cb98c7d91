/*
 * Declares no members, so it serves only as a type name.
 */
package com.ur.polyscope.urcaps.jointposition.robotposition;

public interface PositionParameters {
}
