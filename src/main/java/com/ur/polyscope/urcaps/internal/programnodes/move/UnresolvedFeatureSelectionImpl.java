/*
 * Wraps a spatial feature reference as a move-node feature selection whose type is always reported
 * as an unresolved feature. Each getType call builds a join point and a closure holding this
 * instance, then hands them to UncaughtExceptionAspect's around advice, whose result is returned.
 * The static join-point data must exist before the first getType call.
 */
package com.ur.polyscope.urcaps.internal.programnodes.move;

import com.ur.polyscope.geomfeature.SpatialFeatureReference;
import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

public class UnresolvedFeatureSelectionImpl implements FeatureSelection {
	/**
	 * Stored as given, with no null check, and returned unchanged by the getter.
	 */
	private final SpatialFeatureReference spatialFeatureReference;
	private static StaticPart getTypeJoinPoint;

	static {
		// Sets getTypeJoinPoint at class load, so it is ready before any instance can call
		// getType.
		initJoinPoints();
	}

	public UnresolvedFeatureSelectionImpl(SpatialFeatureReference spatialFeatureReference) {
		super();
		this.spatialFeatureReference = spatialFeatureReference;
	}

	public SpatialFeatureReference getSpatialFeatureReference() {
		return spatialFeatureReference;
	}
	
	// Runs the body through UncaughtExceptionAspect's around advice.
	@Override
	public SelectionType getType() {
		JoinPoint point = Factory.makeJP(getTypeJoinPoint, this, this);
		UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = this;
		state[1] = point;
		return (SelectionType) aspect.aroundMethod(new GetTypeClosure(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Holds the real logic; it ignores both the instance and the join point.
	 */
	static final SelectionType getTypeBody(UnresolvedFeatureSelectionImpl self, JoinPoint point) {
		return SelectionType.UNRESOLVED_FEATURE;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("UnresolvedFeatureSelectionImpl.java", UnresolvedFeatureSelectionImpl.class);
		// Describes getType as the execution of a public, parameterless method of this class
		// returning SelectionType.
		getTypeJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getType",
						"com.ur.polyscope.urcaps.internal.programnodes.move.UnresolvedFeatureSelectionImpl", "", "", "",
						"com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection$SelectionType"),
				18);
	}
}
