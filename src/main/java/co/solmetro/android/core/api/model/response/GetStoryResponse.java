package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Data model for deserialization JSON responses from story endpoint.
 *
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetStoryResponse {

    /**
     * Maps the "data" object onto story; null if the response has no "data".
     */
    @JsonProperty("data")
    private Story story;

}
