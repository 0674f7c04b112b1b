/*
 * Fit score attributes exposing score and accuracy, the initiator and target ids and units, and
 * the differences list. Setters exist for the ids and the units only.
 */
package co.solmetro.android.core.api.model.response;

import java.util.List;

public interface FitScoreAttributes {

    Float getScore();

    Float getAccuracy();

    String getInitiatorId();

    void setInitiatorId(String userId);

    String getTargetId();

    void setTargetId(String targetId);

    List<FitScoresDifference> getDifferences();

    FitScoreUnit getInitiator();

    void setInitiator(FitScoreUnit initiator);

    FitScoreUnit getTarget();

    void setTarget(FitScoreUnit target);

}
