/*
 * Holds the JSON "data" object of a fit-score reply as a UserFitScores and exposes it through
 * FitScoreResponse. Unknown top-level keys are ignored, and equality compares fitScore.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@Data
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class UserFitScoresResponse implements FitScoreResponse {
    @JsonProperty("data")
    private UserFitScores fitScore;
}
