// Stand-in for the host's pose factory: poses kept in meters and radians, read back in the unit asked for.
package com.ur.polyscope.valueobjects;

import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.PoseFactory;
import com.ur.urcap.api.domain.value.Position;
import com.ur.urcap.api.domain.value.Rotation;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;

import java.util.Arrays;

public class PoseFactoryImpl implements PoseFactory {
    @Override
    public Pose createPose(double x, double y, double z, double rx, double ry, double rz, Length.Unit lengthUnit, Angle.Unit angleUnit) {
        double l = metersPer(lengthUnit);
        double a = radiansPer(angleUnit);
        return new PoseImpl(new double[] {x * l, y * l, z * l, rx * a, ry * a, rz * a});
    }

    private static double metersPer(Length.Unit unit) {
        return unit == Length.Unit.MM ? 0.001 : 1.0;
    }

    private static double radiansPer(Angle.Unit unit) {
        return unit == Angle.Unit.DEG ? Math.PI / 180.0 : 1.0;
    }

    private static final class PoseImpl implements Pose, Position, Rotation {
        private final double[] si;

        PoseImpl(double[] si) {
            this.si = si;
        }

        @Override
        public Position getPosition() {
            return this;
        }

        @Override
        public Rotation getRotation() {
            return this;
        }

        @Override
        public double getX(Length.Unit unit) {
            return si[0] / metersPer(unit);
        }

        @Override
        public double getY(Length.Unit unit) {
            return si[1] / metersPer(unit);
        }

        @Override
        public double getZ(Length.Unit unit) {
            return si[2] / metersPer(unit);
        }

        @Override
        public double getRX(Angle.Unit unit) {
            return si[3] / radiansPer(unit);
        }

        @Override
        public double getRY(Angle.Unit unit) {
            return si[4] / radiansPer(unit);
        }

        @Override
        public double getRZ(Angle.Unit unit) {
            return si[5] / radiansPer(unit);
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof PoseImpl && Arrays.equals(si, ((PoseImpl) obj).si);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(si);
        }

        @Override
        public String toString() {
            return "p" + Arrays.toString(si);
        }
    }
}
