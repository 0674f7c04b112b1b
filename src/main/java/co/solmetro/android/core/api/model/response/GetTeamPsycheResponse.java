package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Data model for deserialization JSON responses from Team Psyche endpoint.
 *
 * @see GetTeamPsycheData
 * @see TeamPsycheAttributes
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetTeamPsycheResponse {

    /**
     * Null when "data" is absent, since no default instance is created here.
     */
    @JsonProperty("data")
    private GetTeamPsycheData data;
}
