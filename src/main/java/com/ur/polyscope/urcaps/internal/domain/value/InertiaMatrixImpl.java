/*
 * Stores an inertia matrix as six MomentOfInertia values. Each is created once in
 * kilograms-square-metres from a Matrix3d and converted to whatever unit a caller asks for. Each
 * public method builds a join point from a static part prepared in ajc$preClinit, hands a closure
 * to UncaughtExceptionAspect.aroundMethod, and unboxes or casts the returned Object. The
 * computation for each method lives in the matching static aroundBody method, which takes the
 * instance as self. The static parts are shared by all instances and are set by the static
 * initializer before any method can run; the six component fields are final and set only in the
 * constructor.
 */
package com.ur.polyscope.urcaps.internal.domain.value;

import com.ur.lang.EqualsBuilder;
import com.ur.polyscope.valueobjects.MomentOfInertia;
import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.value.dynamics.InertiaMatrix;
import com.ur.urcap.api.domain.value.simple.MomentOfInertia.Unit;

import javax.vecmath.Matrix3d;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implementation of the {@link InertiaMatrix} interface for this API.
 *
 */
public class InertiaMatrixImpl implements InertiaMatrix {

	/**
	 * Diagonal entries of the source matrix, taken from m00, m11 and m22.
	 */
	private final MomentOfInertia ixx;
	private final MomentOfInertia iyy;
	private final MomentOfInertia izz;
	/**
	 * Off-diagonal entries, read only from the upper triangle (m01, m02, m12).
	 */
	private final MomentOfInertia ixy;
	private final MomentOfInertia ixz;
	private final MomentOfInertia iyz;

	// Join point descriptions for the methods routed through UncaughtExceptionAspect
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_6;
	private static JoinPoint.StaticPart ajc$tjp_7;
	private static JoinPoint.StaticPart ajc$tjp_8;
	private static JoinPoint.StaticPart ajc$tjp_9;
	private static JoinPoint.StaticPart ajc$tjp_10;

	static {
		// Runs when the class is initialized, so every ajc$tjp field holds its static part before
		// any instance method can build a join point from it.
		ajc$preClinit();
	}

	/**
	 * Constructor.
	 *
	 * @param inertiaMatrixKgM2 The inertia matrix in KgM2
	 */
	public InertiaMatrixImpl(Matrix3d inertiaMatrixKgM2) {
		// Each entry is wrapped with unit KG_M2, so the incoming matrix is taken to be in kg·m²
		// and the getters convert from there. A null matrix fails here with a NullPointerException
		// on the first field read.
		ixx = MomentOfInertia.create(inertiaMatrixKgM2.m00, MomentOfInertia.Unit.KG_M2);
		iyy = MomentOfInertia.create(inertiaMatrixKgM2.m11, MomentOfInertia.Unit.KG_M2);
		izz = MomentOfInertia.create(inertiaMatrixKgM2.m22, MomentOfInertia.Unit.KG_M2);

		// The lower triangle (m10, m20, m21) is never read, so the matrix is treated as symmetric:
		// for m01 = 0.1 and m10 = 0.2, ixy becomes 0.1 and the 0.2 is dropped.
		ixy = MomentOfInertia.create(inertiaMatrixKgM2.m01, MomentOfInertia.Unit.KG_M2);
		ixz = MomentOfInertia.create(inertiaMatrixKgM2.m02, MomentOfInertia.Unit.KG_M2);
		iyz = MomentOfInertia.create(inertiaMatrixKgM2.m12, MomentOfInertia.Unit.KG_M2);
	}

	@Override
	public double getIxxComponent(Unit unit) {
		// The join point records this as both this and target, plus the unit argument. The closure
		// carries the same values to the aspect, and Conversions.doubleValue unboxes the aspect's
		// Object result to the primitive return. The other five component getters follow this
		// pattern with their own static part and closure.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, unit);
		return Conversions.doubleValue(UncaughtExceptionAspect.aspectOf().aroundMethod(
				new InertiaMatrixImpl$AjcClosure1(new Object[]{this, unit, joinPoint}).linkClosureAndJoinPoint(69648)));
	}

	static final double getIxxComponent_aroundBody0(InertiaMatrixImpl self, Unit unit, JoinPoint joinPoint) {
		// Converts the stored kg·m² value into the requested unit through MomentOfInertia.getAs.
		return self.ixx.getAs(unit);
	}

	@Override
	public double getIyyComponent(Unit unit) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, unit);
		return Conversions.doubleValue(UncaughtExceptionAspect.aspectOf().aroundMethod(
				new InertiaMatrixImpl$AjcClosure3(new Object[]{this, unit, joinPoint}).linkClosureAndJoinPoint(69648)));
	}

	static final double getIyyComponent_aroundBody2(InertiaMatrixImpl self, Unit unit, JoinPoint joinPoint) {
		return self.iyy.getAs(unit);
	}

	@Override
	public double getIzzComponent(Unit unit) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, unit);
		return Conversions.doubleValue(UncaughtExceptionAspect.aspectOf().aroundMethod(
				new InertiaMatrixImpl$AjcClosure5(new Object[]{this, unit, joinPoint}).linkClosureAndJoinPoint(69648)));
	}

	static final double getIzzComponent_aroundBody4(InertiaMatrixImpl self, Unit unit, JoinPoint joinPoint) {
		return self.izz.getAs(unit);
	}

	@Override
	public double getIxyComponent(Unit unit) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, unit);
		return Conversions.doubleValue(UncaughtExceptionAspect.aspectOf().aroundMethod(
				new InertiaMatrixImpl$AjcClosure7(new Object[]{this, unit, joinPoint}).linkClosureAndJoinPoint(69648)));
	}

	static final double getIxyComponent_aroundBody6(InertiaMatrixImpl self, Unit unit, JoinPoint joinPoint) {
		return self.ixy.getAs(unit);
	}

	@Override
	public double getIxzComponent(Unit unit) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, unit);
		return Conversions.doubleValue(UncaughtExceptionAspect.aspectOf().aroundMethod(
				new InertiaMatrixImpl$AjcClosure9(new Object[]{this, unit, joinPoint}).linkClosureAndJoinPoint(69648)));
	}

	static final double getIxzComponent_aroundBody8(InertiaMatrixImpl self, Unit unit, JoinPoint joinPoint) {
		return self.ixz.getAs(unit);
	}

	@Override
	public double getIyzComponent(Unit unit) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, unit);
		return Conversions.doubleValue(UncaughtExceptionAspect.aspectOf().aroundMethod(
				new InertiaMatrixImpl$AjcClosure11(new Object[]{this, unit, joinPoint}).linkClosureAndJoinPoint(69648)));
	}

	static final double getIyzComponent_aroundBody10(InertiaMatrixImpl self, Unit unit, JoinPoint joinPoint) {
		return self.iyz.getAs(unit);
	}

	public double[] getComponents(Unit unit) {
		// The aspect's Object result is cast straight to double[], so no Conversions call is
		// needed here.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, unit);
		return (double[]) UncaughtExceptionAspect.aspectOf().aroundMethod(
				new InertiaMatrixImpl$AjcClosure13(new Object[]{this, unit, joinPoint}).linkClosureAndJoinPoint(69648));
	}

	static final double[] getComponents_aroundBody12(InertiaMatrixImpl self, Unit unit, JoinPoint joinPoint) {
		// Fixed order: the three diagonal entries, then ixy, ixz, iyz. Because the public getters
		// are called, each of the six values passes through the aspect again, nested inside this
		// call.
		return new double[]{self.getIxxComponent(unit), self.getIyyComponent(unit), self.getIzzComponent(unit),
				self.getIxyComponent(unit), self.getIxzComponent(unit), self.getIyzComponent(unit)};
	}

	public boolean epsilonEquals(InertiaMatrix inertiaMatrix, double epsilon, Unit unit) {
		// epsilon is boxed with Conversions.doubleObject for both the join point's argument array
		// and the closure, since both hold Objects.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this,
				new Object[]{inertiaMatrix, Conversions.doubleObject(epsilon), unit});
		return Conversions.booleanValue(UncaughtExceptionAspect.aspectOf().aroundMethod(
				new InertiaMatrixImpl$AjcClosure15(new Object[]{this, inertiaMatrix, Conversions.doubleObject(epsilon), unit, joinPoint})
						.linkClosureAndJoinPoint(69648)));
	}

	static final boolean epsilonEquals_aroundBody14(InertiaMatrixImpl self, InertiaMatrix inertiaMatrix, double epsilon, Unit unit,
			JoinPoint joinPoint) {
		// All six components are compared in the same unit with a strict less-than, and && stops
		// at the first mismatch. With epsilon 0.01, a difference of exactly 0.01 fails, and an
		// epsilon of 0 or less makes every comparison fail. A NaN component also fails, since any
		// comparison with NaN is false. Unlike equals, the other side may be any InertiaMatrix
		// implementation.
		return Math.abs(inertiaMatrix.getIxxComponent(unit) - self.getIxxComponent(unit)) < epsilon &&
				Math.abs(inertiaMatrix.getIyyComponent(unit) - self.getIyyComponent(unit)) < epsilon &&
				Math.abs(inertiaMatrix.getIzzComponent(unit) - self.getIzzComponent(unit)) < epsilon &&
				Math.abs(inertiaMatrix.getIxyComponent(unit) - self.getIxyComponent(unit)) < epsilon &&
				Math.abs(inertiaMatrix.getIxzComponent(unit) - self.getIxzComponent(unit)) < epsilon &&
				Math.abs(inertiaMatrix.getIyzComponent(unit) - self.getIyzComponent(unit)) < epsilon;
	}

	@Override
	public int hashCode() {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
		// Conversions.intValue unboxes the aspect's Object result to the int hash.
		return Conversions.intValue(UncaughtExceptionAspect.aspectOf().aroundMethod(
				new InertiaMatrixImpl$AjcClosure17(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
	}

	static final int hashCode_aroundBody16(InertiaMatrixImpl self, JoinPoint joinPoint) {
		// Hashes the six MomentOfInertia objects themselves in field order, so the result depends
		// on MomentOfInertia.hashCode.
		return new HashCodeBuilder()
				.append(self.ixx)
				.append(self.iyy)
				.append(self.izz)
				.append(self.ixy)
				.append(self.ixz)
				.append(self.iyz)
				.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, obj);
		return Conversions.booleanValue(UncaughtExceptionAspect.aspectOf().aroundMethod(
				new InertiaMatrixImpl$AjcClosure19(new Object[]{this, obj, joinPoint}).linkClosureAndJoinPoint(69648)));
	}

	static final boolean equals_aroundBody18(InertiaMatrixImpl self, Object obj, JoinPoint joinPoint) {
		// Only another InertiaMatrixImpl can be equal: null or any other InertiaMatrix
		// implementation returns false here. epsilonEquals is the way to compare across
		// implementations.
		if (obj instanceof InertiaMatrixImpl) {
			final InertiaMatrixImpl other = (InertiaMatrixImpl) obj;
			// Compares the asDouble values of all six entries through an EqualsBuilder built with
			// 1E-8. No unit is chosen here, unlike epsilonEquals.
			return new EqualsBuilder(1E-8)
					.append(self.ixx.asDouble(), other.ixx.asDouble())
					.append(self.iyy.asDouble(), other.iyy.asDouble())
					.append(self.izz.asDouble(), other.izz.asDouble())
					.append(self.ixy.asDouble(), other.ixy.asDouble())
					.append(self.ixz.asDouble(), other.ixz.asDouble())
					.append(self.iyz.asDouble(), other.iyz.asDouble())
					.isEquals();
		} else {
			return false;
		}
	}

	@Override
	public String toString() {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
		return (String) UncaughtExceptionAspect.aspectOf().aroundMethod(
				new InertiaMatrixImpl$AjcClosure21(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
	}

	static final String toString_aroundBody20(InertiaMatrixImpl self, JoinPoint joinPoint) {
		// Each field is printed through MomentOfInertia.toString, listed as ixx, iyy, izz, ixy,
		// ixz, iyz.
		return "InertiaMatrix{"
				+ "ixx=" + self.ixx
				+ ", iyy=" + self.iyy
				+ ", izz=" + self.izz
				+ ", ixy=" + self.ixy
				+ ", ixz=" + self.ixz
				+ ", iyz=" + self.iyz
				+ '}';
	}

	private static void ajc$preClinit() {
		// Factory is given the source file name and this class. Each makeSJP call then describes
		// one public method as a method-execution join point, with modifiers "1", the declaring
		// type, the parameter types and names, and the return type.
		Factory factory = new Factory("InertiaMatrixImpl.java", InertiaMatrixImpl.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getIxxComponent",
						"com.ur.polyscope.urcaps.internal.domain.value.InertiaMatrixImpl",
						"com.ur.urcap.api.domain.value.simple.MomentOfInertia$Unit", "unit", "", "double"), 31);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getIyyComponent",
						"com.ur.polyscope.urcaps.internal.domain.value.InertiaMatrixImpl",
						"com.ur.urcap.api.domain.value.simple.MomentOfInertia$Unit", "unit", "", "double"), 36);
		// ajc$tjp_10 is assigned out of numeric order. Only the assignment itself matters, since
		// each method reads its own field by name.
		ajc$tjp_10 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "toString",
						"com.ur.polyscope.urcaps.internal.domain.value.InertiaMatrixImpl", "", "", "", "java.lang.String"), 114);
		ajc$tjp_2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getIzzComponent",
						"com.ur.polyscope.urcaps.internal.domain.value.InertiaMatrixImpl",
						"com.ur.urcap.api.domain.value.simple.MomentOfInertia$Unit", "unit", "", "double"), 41);
		ajc$tjp_3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getIxyComponent",
						"com.ur.polyscope.urcaps.internal.domain.value.InertiaMatrixImpl",
						"com.ur.urcap.api.domain.value.simple.MomentOfInertia$Unit", "unit", "", "double"), 46);
		ajc$tjp_4 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getIxzComponent",
						"com.ur.polyscope.urcaps.internal.domain.value.InertiaMatrixImpl",
						"com.ur.urcap.api.domain.value.simple.MomentOfInertia$Unit", "unit", "", "double"), 51);
		ajc$tjp_5 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getIyzComponent",
						"com.ur.polyscope.urcaps.internal.domain.value.InertiaMatrixImpl",
						"com.ur.urcap.api.domain.value.simple.MomentOfInertia$Unit", "unit", "", "double"), 56);
		// "[D" is the JVM type name for double[], the return type of getComponents.
		ajc$tjp_6 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getComponents",
						"com.ur.polyscope.urcaps.internal.domain.value.InertiaMatrixImpl",
						"com.ur.urcap.api.domain.value.simple.MomentOfInertia$Unit", "unit", "", "[D"), 61);
		// Parameter types are colon-separated here. The names are recorded as
		// "inertiaMatrix:v:unit", so the epsilon parameter appears as v in the join point's
		// signature.
		ajc$tjp_7 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "epsilonEquals",
						"com.ur.polyscope.urcaps.internal.domain.value.InertiaMatrixImpl",
						"com.ur.urcap.api.domain.value.dynamics.InertiaMatrix:double:com.ur.urcap.api.domain.value.simple.MomentOfInertia$Unit",
						"inertiaMatrix:v:unit", "", "boolean"), 73);
		ajc$tjp_8 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "hashCode",
						"com.ur.polyscope.urcaps.internal.domain.value.InertiaMatrixImpl", "", "", "", "int"), 83);
		ajc$tjp_9 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "equals", "com.ur.polyscope.urcaps.internal.domain.value.InertiaMatrixImpl",
						"java.lang.Object", "obj", "", "boolean"), 95);
	}
}
