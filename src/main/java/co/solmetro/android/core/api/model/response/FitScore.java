/*
 * Fit score view with an id, a type and its attributes.
 */
package co.solmetro.android.core.api.model.response;

public interface FitScore {

    String getId();

    String getType();

    FitScoreAttributes getAttributes();
}
