/*
 * Error that states which robot series the bundle requires, with the series stored at creation
 * choosing both message texts.
 */
package com.ur.polyscope.urcaps.contributions.compatibility.impl.errors;

import com.ur.polyscope.urcaps.TextResource;
import com.ur.urcap.api.domain.robot.RobotModel;
import com.ur.util.logging.Log;

public class NotCompatibleWithThisRobotError extends BaseValidationError {

    /**
     * Must be non-null, because switching on a null enum throws NullPointerException in both
     * message methods.
     */
    private final RobotModel.RobotSeries robotSeries;

    public NotCompatibleWithThisRobotError(TextResource textResource, String bundleName, RobotModel.RobotSeries robotSeries) {
        super(textResource, bundleName);
        this.robotSeries = robotSeries;
    }

    @Override
    public String getMessage() {
        String errorMessage = "This URCap is not compatible with this robot series. ";
        // Example: CB3 gives the base sentence plus "It requires a CB3 robot."; any other series
        // drops even the base sentence and returns an empty string.
        switch (robotSeries) {
            case CB3:
                errorMessage += "It requires a CB3 robot.";
                break;
            case E_SERIES:
                errorMessage += "It requires an e-Series robot.";
                break;
            default:
                errorMessage = "";
                break;
        }
        return errorMessage;
    }

    public String getLocalizedMessage() {
        switch (robotSeries) {
            case CB3:
                return textResource.URCapRequiresCB3();
            case E_SERIES:
                return textResource.URCapRequiresESeries();
            default:
                // An unhandled series is also logged as a warning here before the empty string is
                // returned, which getMessage does not do.
                Log.warning("Unsupported robot series :" + robotSeries);
                return "";
        }
    }
}
