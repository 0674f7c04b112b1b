package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Data model for deserialization JSON response from Team endpoint.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetTeamResponse {

    /**
     * Maps the "data" object onto the team; null if the key is missing.
     */
    @JsonProperty("data")
    private Team data;
}
