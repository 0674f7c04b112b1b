package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.Setter;

/**
 * Fit of a candidate to a team. Both values are boxed, so either can be null when the server omits
 * it.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamFitScore {

    /**
     * The found score of fit for this candidate and this team.
     */
    @Setter
    @JsonProperty("score")
    Float score;

    /**
     * The found statistical accuracy of the fit score for this candidate and this team.
     */
    @Setter
    @JsonProperty("accuracy")
    Float accuracy;
}
