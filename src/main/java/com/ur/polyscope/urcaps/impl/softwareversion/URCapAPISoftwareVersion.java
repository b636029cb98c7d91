/*
 * Supplies the URCap API's software version numbers from PolyScope's version provider. Each public
 * getter builds a join point and passes a closure, holding this instance and that join point, to
 * UncaughtExceptionAspect.aroundMethod, then converts the returned object to an int. Major, minor
 * and bugfix come from the marketing version, with 6.0.0 used when that version is undefined. The
 * build number is made from the baseline version's parts. The static join point descriptors are
 * built once, when the class loads, and every getter depends on them.
 */
package com.ur.polyscope.urcaps.impl.softwareversion;

import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.polyscope.version.urversion.URVersion;
import com.ur.polyscope.version.urversion.URVersionProvider;
import com.ur.urcap.api.domain.SoftwareVersion;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class URCapAPISoftwareVersion implements SoftwareVersion {
    /**
     * Injected by the constructor; it is read again on every call, so the numbers follow the
     * provider's current versions.
     */
    private final URVersionProvider urVersionProvider;
    /**
     * Shared by all instances and set only by initJoinPoints; each getter passes its own
     * descriptor to Factory.makeJP.
     */
    private static JoinPoint.StaticPart getMajorVersionJoinPoint;
    private static JoinPoint.StaticPart getMinorVersionJoinPoint;
    private static JoinPoint.StaticPart getBugfixVersionJoinPoint;
    private static JoinPoint.StaticPart getBuildNumberJoinPoint;

    static {
        // Runs before any instance exists, so Factory.makeJP never receives a null static part.
        initJoinPoints();
    }

    @Inject
    public URCapAPISoftwareVersion(URVersionProvider urVersionProvider) {
        this.urVersionProvider = urVersionProvider;
    }
    
    @Override
    public int getMajorVersion() {
        JoinPoint point = Factory.makeJP(getMajorVersionJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        // The order this, then join point, matches the (instance, point) parameters of the static
        // body methods.
        Object[] state = new Object[] {this, point};
        // The call runs through the uncaught-exception aspect
        return Conversions.intValue(aspect.aroundMethod(new URCapAPISoftwareVersion$GetMajorVersionClosure(state).linkClosureAndJoinPoint(69648)));
    }

    @Override
    public int getMinorVersion() {
        JoinPoint point = Factory.makeJP(getMinorVersionJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[] {this, point};
        // Same routing as getMajorVersion; only the join point and closure type differ.
        return Conversions.intValue(aspect.aroundMethod(new URCapAPISoftwareVersion$GetMinorVersionClosure(state).linkClosureAndJoinPoint(69648)));
    }

    @Override
    public int getBugfixVersion() {
        JoinPoint point = Factory.makeJP(getBugfixVersionJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[] {this, point};
        return Conversions.intValue(aspect.aroundMethod(new URCapAPISoftwareVersion$GetBugfixVersionClosure(state).linkClosureAndJoinPoint(69648)));
    }

    @Override
    public int getBuildNumber() {
        JoinPoint point = Factory.makeJP(getBuildNumberJoinPoint, this, this);
        UncaughtExceptionAspect aspect = UncaughtExceptionAspect.aspectOf();
        Object[] state = new Object[] {this, point};
        return Conversions.intValue(aspect.aroundMethod(new URCapAPISoftwareVersion$GetBuildNumberClosure(state).linkClosureAndJoinPoint(69648)));
    }

    /**
     * Returns 6.0.0 when the provider reports an undefined marketing version, so the three getters
     * give 6, 0 and 0. Otherwise it asks the provider a second time and returns that result.
     */
    private URVersion getMarketingVersion(){
        URVersion marketingVersion = urVersionProvider.getMarketingVersion();
        if(marketingVersion.isUndefined()){
            return new URVersion(6,0,0);//If undefined version was reported 
        } else {
            return urVersionProvider.getMarketingVersion();
        }
    }

    /**
     * The static body methods take the instance explicitly because they are static; the join point
     * argument is not read.
     */
    static final int getMajorVersionBody(URCapAPISoftwareVersion instance, JoinPoint point) {
        return instance.getMarketingVersion().getMajorVersion();
    }

    static final int getMinorVersionBody(URCapAPISoftwareVersion instance, JoinPoint point) {
        return instance.getMarketingVersion().getMinorVersion();
    }

    static final int getBugfixVersionBody(URCapAPISoftwareVersion instance, JoinPoint point) {
        // The API's bugfix number is the version's patch part.
        return instance.getMarketingVersion().getPatchVersion();
    }

    static final int getBuildNumberBody(URCapAPISoftwareVersion instance, JoinPoint point) {
        URVersion baselineVersion = instance.urVersionProvider.getBaselineVersion();
        // Joins the three parts as decimal text with no separators. For example, baseline 5.11.3
        // gives "5113" and then 5113. A text too long for an int makes Integer.parseInt throw
        // NumberFormatException.
        String buildNumber = "" + baselineVersion.getMajorVersion() +
                baselineVersion.getMinorVersion() + 
                baselineVersion.getPatchVersion();
        return Integer.parseInt(buildNumber);
    }

    private static void initJoinPoints() {
        // Each descriptor records a public, parameterless method of this class that returns int,
        // as a method-execution join point.
        Factory factory = new Factory("URCapAPISoftwareVersion.java", URCapAPISoftwareVersion.class);
        getMajorVersionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMajorVersion",
                "com.ur.polyscope.urcaps.impl.softwareversion.URCapAPISoftwareVersion", "", "", "", "int"), 19);
        getMinorVersionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMinorVersion",
                "com.ur.polyscope.urcaps.impl.softwareversion.URCapAPISoftwareVersion", "", "", "", "int"), 24);
        getBugfixVersionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBugfixVersion",
                "com.ur.polyscope.urcaps.impl.softwareversion.URCapAPISoftwareVersion", "", "", "", "int"), 29);
        getBuildNumberJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBuildNumber",
                "com.ur.polyscope.urcaps.impl.softwareversion.URCapAPISoftwareVersion", "", "", "", "int"), 34);
    }
}
