/*
 * Pair of nullable Float values, score and accuracy, read from JSON; a missing key leaves the
 * value null.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DiversityFitScore {
    @JsonProperty("score")
    private Float score;

    @JsonProperty("accuracy")
    private Float accuracy;
}
