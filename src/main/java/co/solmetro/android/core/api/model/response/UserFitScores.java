/*
 * Holds a user's fit scores read from JSON and exposes them as a FitScore. The initializer makes
 * attributes non-null even when the JSON omits it.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserFitScores implements FitScore {

    @JsonProperty("id")
    String id;

    @JsonProperty("type")
    String type;

    @JsonProperty("attributes")
    UserFitScoresAttributes attributes;

    {
        attributes = new UserFitScoresAttributes();
    }

}
