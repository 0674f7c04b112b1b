package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * GetTeamPsycheData is used in conjunction with {@link com.fasterxml.jackson.databind.ObjectMapper}
 * to generate a POJO for the team psyche response data.
 *
 * @see GetTeamPsycheResponse
 * @see TeamPsycheAttributes
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetTeamPsycheData {

    /**
     * default constructor for
     * {@link GetTeamPsycheData}
     */
    public GetTeamPsycheData() {
        // Starts with empty attributes so callers get an object when "attributes" is missing from
        // the JSON.
        attributes = new TeamPsycheAttributes();
    }

    /**
     * Kept as a String here, while the job opening data reads its id as an Integer.
     */
    @JsonProperty("id")
    private String id;

    @JsonProperty("type")
    private String type;

    @JsonProperty("attributes")
    private TeamPsycheAttributes attributes;
}
