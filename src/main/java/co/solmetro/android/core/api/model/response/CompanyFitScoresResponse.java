/*
 * Wraps the company fit score taken from the JSON "data" key, exposing it through the
 * FitScoreResponse interface.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CompanyFitScoresResponse implements FitScoreResponse {

    @JsonProperty("data")
    private CompanyFitScores fitScore;
}
