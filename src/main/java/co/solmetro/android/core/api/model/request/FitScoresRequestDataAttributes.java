/*
 * Contract for fit-score attributes: an id and a target id, each with a getter and setter.
 */
package co.solmetro.android.core.api.model.request;

public interface FitScoresRequestDataAttributes {

    String getId();

    String getTargetId();

    void setId(String id);

    void setTargetId(String targetId);
}
