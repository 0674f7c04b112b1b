/*
 * Holds the two FitScoreUnit sides of a fit score comparison, initiator and target, and an error
 * code that marks a result as lacking data. The fields are package-private, so the parcel wrapper
 * in this package copies them directly without going through the setters.
 */
package co.solmetro.android.core.api.model.response;

import android.util.Log;

import com.fasterxml.jackson.annotation.JsonIgnore;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

public class BaseFitScoreAttributes implements FitScoreAttributes {

    FitScoreUnit initiator;

    FitScoreUnit target;

    /**
     * Excluded from JSON, so it is only set in code or restored from a parcel, where it is still
     * written and read.
     */
    @JsonIgnore
    String fitScoreErrorCode;

    @Override
    public FitScoreUnit getInitiator() {
        return initiator;
    }

    /**
     * Passes the unit's id to setInitiatorId before storing the unit, so a null argument throws
     * NullPointerException; setTarget does the same.
     */
    @Override
    public void setInitiator(FitScoreUnit initiator) {
        setInitiatorId(initiator.getId());
        this.initiator = initiator;
    }

    @Override
    public FitScoreUnit getTarget() {
        return target;
    }

    @Override
    public void setTarget(FitScoreUnit target) {
        setTargetId(target.getId());
        this.target = target;
    }

    public String getFitScoreErrorCode() {
        return fitScoreErrorCode;
    }

    public void setFitScoreErrorCode(String code) {
        fitScoreErrorCode = code;
    }

    /**
     * @return true when no fit score error code is set
     */
    public boolean isEnoughData() {
        // Uses StringUtils.isEmpty, so both null and "" count as no error and return true, while a
        // code such as "X" returns false.
        return StringUtils.isEmpty(fitScoreErrorCode);
    }

    private void logErrorMessage() {
        Log.e(BaseFitScoreAttributes.class.getName(), "Should be implemented");
    }

    @Override
    public Float getScore() {
        logErrorMessage();
        return null;
    }

    @Override
    public Float getAccuracy() {
        logErrorMessage();
        return null;
    }

    @Override
    public String getTargetId() {
        logErrorMessage();
        return null;
    }

    @Override
    public void setTargetId(String targetId) {
        logErrorMessage();
    }

    @Override
    public String getInitiatorId() {
        logErrorMessage();
        return null;
    }

    @Override
    public void setInitiatorId(String initiatorId) {
        logErrorMessage();
    }

    @Override
    public List<FitScoresDifference> getDifferences() {
        logErrorMessage();
        return null;
    }
}
