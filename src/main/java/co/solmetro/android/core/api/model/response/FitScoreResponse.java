package co.solmetro.android.core.api.model.response;

/**
 * This is interface for Fit Scores Response class.
 */
public interface FitScoreResponse {

    /**
     * Implementors return the deserialized "data" object.
     */
    FitScore getFitScore();
}
