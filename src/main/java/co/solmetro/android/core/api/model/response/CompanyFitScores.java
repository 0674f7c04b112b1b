package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Class to hold the complete information of this company's fit score result, its type and id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class CompanyFitScores implements FitScore {

    @JsonProperty("id")
    String id;

    @JsonProperty("type")
    String type;

    /**
     * Starts non-null, so a response without "attributes" still gives an empty object.
     */
    @JsonProperty("attributes")
    CompanyFitScoresAttributes attributes = new CompanyFitScoresAttributes();
}
