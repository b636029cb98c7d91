/*
 * Supplies one shared JointPositionFactory that builds read-only JointPositions from six angles.
 * Each angle becomes a JointPositionImpl that stores radians, converted from degrees when the unit
 * is DEG, and converts back when read in DEG.
 */
package com.ur.polyscope.urcaps.jointposition;

import com.ur.urcap.api.domain.value.jointposition.JointPosition;
import com.ur.urcap.api.domain.value.jointposition.JointPositionFactory;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.domain.value.simple.Angle;

import java.util.Arrays;

public final class JointPositionUtil {
    private static final JointPositionFactory FACTORY = new JointPositionFactory() {
        @Override
        public JointPositions createJointPositions(double base, double shoulder, double elbow, double wrist1, double wrist2, double wrist3, Angle.Unit unit) {
            // The order here fixes the array indices, from base at index 0 to wrist3 at index 5.
            double[] angles = {base, shoulder, elbow, wrist1, wrist2, wrist3};
            final JointPosition[] positions = new JointPosition[angles.length];
            for (int i = 0; i < angles.length; i++) {
                // Any unit other than DEG is taken as already in radians; for example, 90 DEG is
                // stored as about 1.5708.
                positions[i] = new JointPositionImpl(unit == Angle.Unit.DEG ? Math.toRadians(angles[i]) : angles[i]);
            }
            return new JointPositions() {
                @Override
                public JointPosition[] getAllJointPositions() {
                    // A copy is returned so callers cannot replace entries in the shared array;
                    // the elements themselves hold only a final field.
                    return positions.clone();
                }

                @Override
                public String toString() {
                    return Arrays.toString(positions);
                }
            };
        }
    };

    private JointPositionUtil() {
    }

    public static JointPositionFactory getFactory() {
        return FACTORY;
    }

    private static final class JointPositionImpl implements JointPosition {
        private final double radians;

        JointPositionImpl(double radians) {
            this.radians = radians;
        }

        @Override
        public double getPosition(Angle.Unit unit) {
            // Any unit other than DEG gets the stored radians unchanged; 1.5708 rad read in DEG
            // gives about 90.
            return unit == Angle.Unit.DEG ? Math.toDegrees(radians) : radians;
        }

        @Override
        public String toString() {
            return radians + " rad";
        }
    }
}
